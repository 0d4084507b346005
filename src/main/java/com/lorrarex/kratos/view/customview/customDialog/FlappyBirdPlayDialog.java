/*
 * Shows a title-less, fixed-size dialog with yes and no buttons and a no-longer checkbox, and
 * reports each tap to a PlayDialogListener. onCreate builds the window through initWindow. A
 * single click-handler class then routes taps by view id to onConfirm, onCancel or onCheckChanged.
 * The listener is supplied separately through setListener and must be set before the user taps,
 * because each branch calls it directly.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorrarex.kratos.R;

public class FlappyBirdPlayDialog extends Dialog {

    private CheckBox noLongerCheckBox;
    private PlayDialogListener listener;
    /**
     * Kept so initWindow can inflate the layout and read dimension resources after construction.
     */
    private Context context;

    public FlappyBirdPlayDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
    }

    public void initWindow() {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.show_flappy_bird_play_game_dialog, null);
        setContentView(view);
        TextView yesView = (TextView) view.findViewById(R.id.yes);
        TextView noView = (TextView) view.findViewById(R.id.no);
        noLongerCheckBox = (CheckBox) view.findViewById(R.id.no_longer);
        yesView.setOnClickListener(new ButtonClickListener());
        noView.setOnClickListener(new ButtonClickListener());
        noLongerCheckBox.setOnClickListener(new ButtonClickListener());

        Window gameWindow = getWindow();
        WindowManager.LayoutParams gameAttributes = gameWindow.getAttributes();
        context.getResources().getDisplayMetrics();
        // getDimension returns the resource already converted to pixels for the current screen
        // density. The int casts below truncate, so a value of 300.7 becomes 300.
        float width = context.getResources()
                .getDimension(R.dimen.game_bird_enter_dialog_width);
        float height = context.getResources()
                .getDimension(R.dimen.game_bird_enter_dialog_height);
        gameAttributes.width = (int) width;
        gameAttributes.height = (int) height;
        // The attributes are read, edited and then written back with setAttributes; the new width
        // and height take effect only through that final call.
        gameWindow.setWindowAnimations(R.style.custom_dialog_animation);
        gameWindow.setAttributes(gameAttributes);
    }

    /**
     * One class serves all three views, each with its own instance; the id switch decides which
     * listener method runs, and any other id is ignored.
     */
    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.yes:
                    listener.onConfirm();
                    break;
                case R.id.no:
                    listener.onCancel();
                    break;
                case R.id.no_longer:
                    // The argument is isChecked() as read inside the click callback, which
                    // already reflects the toggled state.
                    listener.onCheckChanged(noLongerCheckBox.isChecked());
                    break;
                default:
                    break;
            }
        }
    }

    public void setListener(PlayDialogListener listener) {
        this.listener = listener;
    }

    public interface PlayDialogListener {

        void onConfirm();

        void onCheckChanged(boolean isChecked);

        void onCancel();
    }
}

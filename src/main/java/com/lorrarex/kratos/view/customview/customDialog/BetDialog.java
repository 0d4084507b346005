/*
 * Shows a yes/no dialog whose text is built from the name given at construction, and reports the
 * tapped choice to a listener set through setListener. The layout, text and window size are
 * applied in onCreate, so the listener must be set before the user can tap either button.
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

public class BetDialog extends Dialog {

    private Context context;
    private String name;
    /**
     * Receives the yes or no choice. It stays null until setListener is called.
     */
    private BetDialogListener listener;
    private CheckBox checkBox;

    public BetDialog(Context context, String name) {
        super(context);
        this.context = context;
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built when the dialog is first created, not in the constructor, so the window
        // and context are ready for setContentView.
        setupViews();
    }

    public void setupViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.show_flappy_bird_bet_game_dialog, null);
        setContentView(view);

        TextView yes = (TextView) view.findViewById(R.id.yes);
        TextView no = (TextView)view.findViewById(R.id.no);
        TextView tv = (TextView) view.findViewById(R.id.bet_coins);

        // Fills the resource format string with name, the only argument passed.
        tv.setText(String.format(context.getString(R.string.live_game_bird_text), name));

        yes.setOnClickListener(new ChoiceClickListener());
        no.setOnClickListener(new ChoiceClickListener());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // getDimension returns pixels as a float, and the int casts below truncate it, so 240.7
        // becomes 240.
        float width = context.getResources().getDimension(R.dimen.game_bird_enter_dialog_width);
        float hight = context.getResources().getDimension(R.dimen.game_bird_bet_dialog_height);
        params.width = (int)width;
        params.height = (int)hight;
        window.setWindowAnimations(R.style.custom_dialog_animation);
        // Changes to params take effect only once they are written back to the window here.
        window.setAttributes(params);
    }

    public void setListener(BetDialogListener listener) {
        this.listener = listener;
    }

    private class ChoiceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Dispatches on the clicked view's id. A yes click calls onYes, a no click calls onNo,
            // and any other id does nothing. If setListener was never called, listener is null and
            // either call throws NullPointerException.
            switch (v.getId()) {
                case R.id.yes:
                    listener.onYes();
                    break;
                case R.id.no:
                    listener.onNo();
                    break;
                default:
                    break;
            }
        }
    }


    public interface BetDialogListener {
        public void onYes();

        public void onNo();
    }
}

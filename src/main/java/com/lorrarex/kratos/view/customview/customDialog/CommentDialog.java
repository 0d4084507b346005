/*
 * Builds the comment input UI in code, binds the fields by id, wires click, touch, check and
 * layout listeners, and restores the static draft shared by all instances. Sending goes through
 * SocketManager as either a danmaku to roomId or a live chat line, depending on the switch state.
 * A global-layout listener compares the window's visible frame with the root height to detect the
 * soft keyboard and reports only changes. Dismissal hides the keyboard, removes that listener and
 * reports a final hidden state. The builder sets the listener and room id on a new dialog and
 * merges two dismiss handlers into the single slot Dialog allows.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.SocketManager;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SwitchButton;
import com.viewpagerindicator.UnderlinePageIndicator;

/**
 * 直播间评论输入框：输入文字发送评论，打开弹幕开关时以弹幕发送；键盘高度变化通知 KeyboardHeightListener；
 * 关闭时保存草稿，下次打开时恢复。视图在代码中创建，由 CommentDialogUnbinder 按 id 绑定
 */
public class CommentDialog extends Dialog {

    public interface KeyboardHeightListener {
        void onHeightChanged(boolean isShow, int height);
    }

    private static final int KEYBOARD_DELAY = 200;
    /**
     * Static, so the last saved text carries over to the next dialog instance in the same process,
     * where the constructor restores it.
     */
    private static String draft = "";

    /**
     * Package-private so the binding code can assign these fields; they stay null until the
     * constructor binds them.
     */
    KratosTextView sendButton;
    KratosEditText commentEdit;
    LinearLayout backgroundLayout;
    LinearLayout contentLayout;
    SwitchButton danmakuSwitch;
    View switchInputTypeIcon;
    View liveCommentEmojiIcon;
    NormalTypeFaceTextView liveCommentEmojiText;
    LinearLayout liveCommentEmoji;
    View liveCommentTextIcon;
    NormalTypeFaceTextView liveCommentTextText;
    LinearLayout liveCommentText;
    LinearLayout otherTypeHeader;
    UnderlinePageIndicator liveCommentIndicator;
    ViewPager liveCommentViewpager;
    LinearLayout otherTypeLayout;

    private KeyboardHeightListener keyboardHeightListener;
    private boolean danmaku;
    private String roomId;
    private boolean keyboardShown;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    CommentDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildViews(context));
        // Must come after setContentView, because the views are found in the dialog's content.
        // Must come before bindListeners, which uses these fields.
        new CommentDialogUnbinder<CommentDialog>(this, Finder.DIALOG, this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A full-screen window with ADJUST_RESIZE shrinks when the keyboard opens, and the
            // bottom-gravity background keeps the input row just above the keyboard.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        bindListeners();
        commentEdit.setText(draft);
        // Puts the cursor after the restored draft instead of at the start.
        commentEdit.setSelection(commentEdit.getText().length());
    }

    private int dp(float value) {
        return DisplayUtil.dpToPx(value);
    }

    private View buildViews(Context context) {
        LinearLayout background = new LinearLayout(context);
        background.setId(R.id.bg_layout);
        background.setOrientation(LinearLayout.VERTICAL);
        // Bottom gravity pins the white content block to the bottom; onBackgroundTouch treats the
        // space above it as outside.
        background.setGravity(Gravity.BOTTOM);

        LinearLayout content = new LinearLayout(context);
        content.setId(R.id.content_layout);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        background.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(dp(8), dp(6), dp(8), dp(6));
        content.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        SwitchButton switchButton = new SwitchButton(context);
        switchButton.setId(R.id.danmaku_switch);
        inputRow.addView(switchButton);

        KratosEditText edit = new KratosEditText(context);
        edit.setId(R.id.comment_edit);
        edit.setSingleLine();
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F);
        editParams.leftMargin = dp(8);
        editParams.rightMargin = dp(8);
        inputRow.addView(edit, editParams);

        NormalTypeFaceTextView inputTypeIcon = new NormalTypeFaceTextView(context);
        inputTypeIcon.setId(R.id.switch_input_type_icon);
        inputTypeIcon.setText("\u263a");
        inputTypeIcon.setPadding(dp(6), 0, dp(6), 0);
        inputRow.addView(inputTypeIcon);

        KratosTextView send = new KratosTextView(context);
        send.setId(R.id.send_button);
        send.setText("\u27a4");
        send.setPadding(dp(6), 0, dp(6), 0);
        inputRow.addView(send);

        LinearLayout other = new LinearLayout(context);
        other.setId(R.id.other_type_layout);
        other.setOrientation(LinearLayout.VERTICAL);
        // Starts hidden. toggleInputType shows it, and showInput and touches on the edit hide it
        // again.
        other.setVisibility(View.GONE);
        content.addView(other, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout header = new LinearLayout(context);
        header.setId(R.id.other_type_header);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.addView(buildTab(context, R.id.live_comment_emoji, R.id.live_comment_emoji_icon, R.id.live_comment_emoji_text, "\u263a"),
                new LinearLayout.LayoutParams(0, dp(36), 1F));
        header.addView(buildTab(context, R.id.live_comment_text, R.id.live_comment_text_icon, R.id.live_comment_text_text, "Aa"),
                new LinearLayout.LayoutParams(0, dp(36), 1F));
        other.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        UnderlinePageIndicator indicator = new UnderlinePageIndicator(context);
        indicator.setId(R.id.live_comment_indicator);
        other.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2)));

        ViewPager pager = new ViewPager(context);
        pager.setId(R.id.live_comment_viewpager);
        other.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));
        return background;
    }

    /**
     * Builds one tab: a 4 dp indicator dot, which selectPage shows or hides, followed by a label.
     */
    private LinearLayout buildTab(Context context, int tabId, int iconId, int textId, String text) {
        LinearLayout tab = new LinearLayout(context);
        tab.setId(tabId);
        tab.setGravity(Gravity.CENTER);
        View icon = new View(context);
        icon.setId(iconId);
        tab.addView(icon, new LinearLayout.LayoutParams(dp(4), dp(4)));
        NormalTypeFaceTextView label = new NormalTypeFaceTextView(context);
        label.setId(textId);
        label.setText(text);
        tab.addView(label);
        return tab;
    }

    private void bindListeners() {
        sendButton.setOnClickListener(CommentClickListener.create(this));
        switchInputTypeIcon.setOnClickListener(CommentActionClickListener.create(this));
        liveCommentEmoji.setOnClickListener(CommentOtherClickListener.create(this));
        liveCommentText.setOnClickListener(CommentAltClickListener.create(this));
        danmakuSwitch.setOnCheckedChangeListener(CommentCheckedListener.create(this));
        commentEdit.setOnTouchListener(CommentDialogTouchDelegate.create(this));
        backgroundLayout.setOnTouchListener(CommentDialogTouchListener.create(this));
        // Kept in a field so onDialogDismissed can remove this exact listener instance; a fresh
        // method reference would not match it.
        layoutListener = this::checkKeyboardHeight;
        backgroundLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 可见区域比窗口矮出屏幕高度的 15% 以上时认为键盘已弹出
     */
    private void checkKeyboardHeight() {
        View root = backgroundLayout.getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight() - visible.bottom;
        // Example: root height 2000 with visible bottom 1300 gives 700, above the 300 threshold,
        // so the keyboard counts as shown with height 700. Visible bottom 1950 gives 50, below the
        // threshold, so it counts as hidden.
        boolean shown = height > root.getHeight() * 0.15F;
        // Only a change of state is reported, so repeated layout passes while the keyboard stays
        // up do not call the listener again.
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (keyboardHeightListener != null) {
                keyboardHeightListener.onHeightChanged(shown, shown ? height : 0);
            }
        }
    }

    // ---------------- 输入 ----------------

    final void showInput() {
        // Hides the emoji/text panel first, so this path never leaves the panel and the keyboard
        // open together.
        otherTypeLayout.setVisibility(View.GONE);
        DisplayUtil.showKeyboard(commentEdit);
    }

    final void focusAndShowInput() {
        commentEdit.requestFocus();
        commentEdit.setSelection(commentEdit.getText().length());
        showInput();
    }

    final void showKeyboardDelayed(DialogInterface dialogInterface) {
        // Posted with a 200 ms delay on the edit's message queue rather than run at once. The
        // dialog argument is not used.
        commentEdit.postDelayed(CommentDialogUpdateTask.create(this), KEYBOARD_DELAY);
    }

    final void hideInput() {
        DisplayUtil.hideKeyboard(commentEdit);
    }

    /**
     * 键盘与表情/文字面板之间切换
     */
    final void toggleInputType(View view) {
        // A visible panel means the user is switching back to the keyboard, which a posted task
        // handles. Otherwise the keyboard closes and the panel opens on the emoji page.
        if (otherTypeLayout.getVisibility() == View.VISIBLE) {
            commentEdit.post(CommentDialogDismissTask.create(this));
        } else {
            hideInput();
            otherTypeLayout.setVisibility(View.VISIBLE);
            showEmojiPage(view);
        }
    }

    final void showEmojiPage(View view) {
        selectPage(0);
    }

    final void showTextPage(View view) {
        selectPage(1);
    }

    private void selectPage(int page) {
        liveCommentEmoji.setSelected(page == 0);
        liveCommentEmojiIcon.setVisibility(page == 0 ? View.VISIBLE : View.INVISIBLE);
        liveCommentText.setSelected(page == 1);
        liveCommentTextIcon.setVisibility(page == 1 ? View.VISIBLE : View.INVISIBLE);
        // Guards against a missing adapter or a page index past the adapter's count. The tab
        // highlight still changes even when no page can be shown.
        if (liveCommentViewpager.getAdapter() != null && page < liveCommentViewpager.getAdapter().getCount()) {
            liveCommentViewpager.setCurrentItem(page);
        }
    }

    final void onDanmakuCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only stored here; onSendClicked reads it to choose between danmaku and live chat.
        danmaku = isChecked;
    }

    static boolean onCommentEditTouch(CommentDialog dialog, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dialog.otherTypeLayout.setVisibility(View.GONE);
        }
        // Returning false lets the edit still handle the touch normally, such as placing the
        // cursor and taking focus.
        return false;
    }

    /**
     * 点在输入区域之外时关闭
     */
    final boolean onBackgroundTouch(View view, MotionEvent event) {
        // Touch coordinates are in the background layout, which is the content block's parent. Any
        // press above the block's top therefore dismisses the dialog and consumes the event.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getY() < contentLayout.getTop()) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * 发送：弹幕开关打开时以弹幕发送，否则作为评论；发送后清空并关闭
     */
    final void onSendClicked(View view) {
        String text = commentEdit.getText().toString().trim();
        // Whitespace-only input trims to empty, so nothing is sent and the dialog stays open.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (danmaku) {
            SocketManager.getInstance().sendDanmaku(text, roomId);
        } else {
            SocketManager.getInstance().sendLiveChat(text);
        }
        // The field is cleared before dismiss, so any draft read from it afterwards is empty.
        commentEdit.setText("");
        dismiss();
    }

    final void saveDraft(DialogInterface dialogInterface) {
        // Falls back to an empty draft when the edit field is null.
        draft = commentEdit != null ? commentEdit.getText().toString() : "";
    }

    final void onDialogDismissed(DialogInterface dialogInterface) {
        hideInput();
        backgroundLayout.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        // Reports a final hidden state if the keyboard was last seen as shown, because the removed
        // layout listener can no longer report it.
        if (keyboardShown && keyboardHeightListener != null) {
            keyboardShown = false;
            keyboardHeightListener.onHeightChanged(false, 0);
        }
    }

    /**
     * 创建评论框并接好显示、关闭、取消的回调
     */
    public static class CommentDialogBuilder {
        private final Context context;
        private KeyboardHeightListener keyboardHeightListener;
        private String roomId;
        private CommentDialog dialog;

        public CommentDialogBuilder(Context context) {
            this.context = context;
        }

        public CommentDialogBuilder setKeyboardHeightListener(KeyboardHeightListener listener) {
            this.keyboardHeightListener = listener;
            return this;
        }

        /** The room a danmaku goes to. */
        public CommentDialogBuilder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * Each call creates a new dialog and replaces the one onCancel acts on.
         */
        public CommentDialog build() {
            dialog = new CommentDialog(context);
            dialog.keyboardHeightListener = keyboardHeightListener;
            dialog.roomId = roomId;
            final DialogInterface.OnDismissListener cleanup = CommentDismissCleanupListener.create(dialog);
            final DialogInterface.OnDismissListener dismissed = CommentDismissListener.create(dialog);
            dialog.setOnShowListener(CommentShowListener.create(dialog));
            dialog.setOnCancelListener(CommentCancelListener.create(this));
            // Dialog holds a single dismiss listener, so both handlers run from one lambda:
            // cleanup first, then the dismissed handler.
            dialog.setOnDismissListener(d -> {
                cleanup.onDismiss(d);
                dismissed.onDismiss(d);
            });
            return dialog;
        }

        final void onCancel(DialogInterface dialogInterface) {
            // The field is null until build has run. Cancelling hides the keyboard of the most
            // recently built dialog.
            if (dialog != null) {
                dialog.hideInput();
            }
        }
    }
}

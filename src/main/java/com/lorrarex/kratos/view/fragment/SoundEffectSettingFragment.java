/*
 * Shows a settings panel for one sound effect, where the user picks one size button and one color
 * button and then cancels or completes. The arguments supply the starting SoundEffect and an
 * optional state listener. onCreateView binds the views, reads the arguments, highlights the
 * starting buttons and wires the clicks; after the first layout it spaces both button rows evenly.
 * Each tap on a row child stores that child's index as selectedSize or selectedColor and passes it
 * to the state listener. Complete hands both indices to the volume listener, while Cancel only
 * notifies the fragment listener.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.Fragment;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.SoundEffect;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.RoundCornerTextView;

import java.io.Serializable;
import java.util.Random;

public class SoundEffectSettingFragment extends Fragment {

    /**
     * Bundle keys read by initFromArguments; the listener travels inside the Bundle, which is why
     * OnChangedSoundEffectStateListener extends Serializable.
     */
    public static final String KEY_SOUND_EFFECT = "key_sound_effect";
    public static final String KEY_LISTENER = "key_listener";

    @BindView(R.id.title_sound_name)
    TextView tvTitleSoundName;
    @BindView(R.id.size_button_container)
    LinearLayout llSizeButtonContainer;
    @BindView(R.id.btn_small)
    TextView tvSmall;
    @BindView(R.id.btn_middle)
    TextView tvMiddle;
    @BindView(R.id.btn_big)
    TextView tvBig;
    @BindView(R.id.btn_biggest)
    TextView tvBiggest;
    @BindView(R.id.color_button_container)
    LinearLayout llColorButtonContainer;
    @BindView(R.id.color_1)
    TextView tvColor1;
    @BindView(R.id.color_2)
    TextView tvColor2;
    @BindView(R.id.color_3)
    TextView tvColor3;
    @BindView(R.id.color_4)
    TextView tvColor4;
    @BindView(R.id.color_5)
    TextView tvColor5;
    @BindView(R.id.color_6)
    TextView tvColor6;
    @BindView(R.id.color_7)
    TextView tvColor7;
    @BindView(R.id.btn_cancel)
    TextView tvBtnCancel;
    @BindView(R.id.btn_complete)
    TextView tvBtnComplete;

    private View rootView;
    private Unbinder unbinder;

    private OnChangedSoundEffectStateListener listener;
    private SoundEffectVolumeListener volumeListener;
    private SoundEffectSettingFragmentListener fragmentListener;

    private SoundEffect soundEffect;

    /**
     * Indices of the chosen children in the size and color rows, seeded from the SoundEffect,
     * changed by taps and reported by onCompleteClick.
     */
    private int selectedSize;
    private int selectedColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sound_effect_setting_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initFromArguments();
        setupListeners();
        return rootView;
    }

    private void initFromArguments() {
        // Requires arguments holding a SoundEffect under KEY_SOUND_EFFECT; missing arguments or a
        // missing key end in a NullPointerException here or on the next line.
        soundEffect = (SoundEffect) getArguments().getSerializable(KEY_SOUND_EFFECT);
        selectedSize = soundEffect.getSize();
        selectedColor = soundEffect.getColor();
        listener = (OnChangedSoundEffectStateListener) getArguments().getSerializable(KEY_LISTENER);
        tvTitleSoundName.setText(soundEffect.getName());
        // If the stored index is outside the row, getChildAt returns null, no child equals it, and
        // every button in the row is drawn unselected.
        selectSizeButton(llSizeButtonContainer.getChildAt(soundEffect.getSize()));
        selectColorButton(llColorButtonContainer.getChildAt(soundEffect.getColor()));

        // Registered once the views exist but before they are measured, so the spacing can wait
        // for real widths.
        registerLayoutListener();
    }

    private void registerLayoutListener() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                distributeButtons(llSizeButtonContainer);
                distributeButtons(llColorButtonContainer);
                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    // Spreads the children evenly over the container width by setting their left margins.
    private void distributeButtons(ViewGroup container) {
        int count = container.getChildCount();
        int containerPaddingLeft = container.getPaddingLeft();
        int containerPaddingRight = container.getPaddingRight();
        // With zero or one child there is no gap to share, and for one child the division by count
        // - 1 would divide by zero.
        if (count > 1) {
            int firstChildWidth = container.getChildAt(0).getWidth();
            // Example: a 1000 px container with 20 px padding on each side and four 200 px
            // children gives (1000 - 20 - 20 - 800) / 3 = 53 px after integer division; every
            // child is assumed to be as wide as the first.
            int margin = (container.getWidth() - containerPaddingLeft - containerPaddingRight - firstChildWidth * count) / (count - 1);
            for (int i = 1; i < count; i++) {
                View child = container.getChildAt(i);
                // The cast holds because both callers pass LinearLayouts, whose child params
                // extend MarginLayoutParams; setLayoutParams makes the new margin take effect, and
                // child 0 keeps its own margin.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                params.leftMargin = margin;
                child.setLayoutParams(params);
            }
        }
    }

    private void setupListeners() {
        setupSizeClicks();
        setupColorClicks();
        tvBtnCancel.setOnClickListener(this::onCancelClick);
        tvBtnComplete.setOnClickListener(this::onCompleteClick);
    }

    /**
     * Leaves selectedSize and selectedColor unchanged and sends nothing to the state listener, so
     * previews already sent are not undone here.
     */
    final void onCancelClick(View clickView) {
        if (fragmentListener != null) fragmentListener.onCancel();
    }

    /**
     * Reports plain indices, not SoundEffectSize or SoundEffectColor values, and does nothing when
     * no volume listener was set.
     */
    final void onCompleteClick(View clickView) {
        if (volumeListener != null) volumeListener.onComplete(selectedSize, selectedColor);
    }

    /**
     * Every child of the size row gets the same handler, whatever its type; the handler works out
     * the child's position on click with indexOfChild.
     */
    private void setupSizeClicks() {
        int count = llSizeButtonContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = llSizeButtonContainer.getChildAt(i);
            child.setOnClickListener(this::onSizeClick);
        }
    }

    final void onSizeClick(View view) {
        // The highlight and selectedSize follow the tap; the listener, when set, previews it.
        selectSizeButton(view);
        selectedSize = llSizeButtonContainer.indexOfChild(view);
        if (listener != null) {
            listener.onSizeChanged(selectedSize);
        }
    }

    private void setupColorClicks() {
        int count = llColorButtonContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = llColorButtonContainer.getChildAt(i);
            child.setOnClickListener(this::onColorClick);
        }
    }

    final void onColorClick(View view) {
        // Same rule as for size: selectedColor follows the tap, with or without a listener.
        selectColorButton(view);
        selectedColor = llColorButtonContainer.indexOfChild(view);
        if (listener != null) {
            listener.onColorChanged(selectedColor);
        }
    }

    /**
     * Repaints the whole row on each call, so only the matching child is green; setButtonColor
     * leaves children that are not RoundCornerTextView untouched.
     */
    private void selectSizeButton(View view) {
        for (int i = 0; i < llSizeButtonContainer.getChildCount(); i++) {
            View child = llSizeButtonContainer.getChildAt(i);
            if (child == view) {
                setButtonColor(child, getResources().getColor(R.color.green));
            } else {
                setButtonColor(child, getResources().getColor(R.color.transparent));
            }
        }
    }

    private void setButtonColor(View child, int color) {
        if (child instanceof RoundCornerTextView) {
            ((RoundCornerTextView) child).setSolid(color);
        }
    }

    private void selectColorButton(View view) {
        for (int i = 0; i < llColorButtonContainer.getChildCount(); i++) {
            View child = llColorButtonContainer.getChildAt(i);
            if (child == view) {
                setButtonDrawable(child, getResources().getDrawable(R.drawable.check_button_white), true);
            } else {
                setButtonDrawable(child, getResources().getDrawable(R.drawable.check_button_white), false);
            }
        }
    }

    private void setButtonDrawable(View child, Drawable drawable, boolean selected) {
        if (child instanceof RoundCornerTextView) {
            RoundCornerTextView textView = (RoundCornerTextView) child;
            // The check drawable is installed only on the first call for a button; later calls
            // just switch its visibility through setShowState.
            if (textView.getDrawable() == null) {
                textView.setDrawable(drawable);
            }
            textView.setShowState(selected);
        }
    }

    /**
     * 当前Fragment销毁时需要解绑
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * If this is called before onCreateView, initFromArguments overwrites the value with whatever
     * the arguments hold under KEY_LISTENER, which is null when that key is absent.
     */
    public void setStateListener(OnChangedSoundEffectStateListener listener) {
        this.listener = listener;
    }

    /**
     * The Bundle must hold a SoundEffect under KEY_SOUND_EFFECT and may hold a listener under
     * KEY_LISTENER; the volume and fragment listeners are set only through their setters.
     */
    public static SoundEffectSettingFragment newInstance(Bundle args) {
        SoundEffectSettingFragment f = new SoundEffectSettingFragment();
        f.setArguments(args);
        return f;
    }

    public void setFragmentListener(SoundEffectSettingFragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    public void setVolumeListener(SoundEffectVolumeListener listener) {
        this.volumeListener = listener;
    }

    public interface OnChangedSoundEffectStateListener extends Serializable {
        void onSizeChanged(int position);

        void onColorChanged(int position);
    }

    public interface SoundEffectVolumeListener {
        void onComplete(int size, int color);
    }

    public interface SoundEffectSettingFragmentListener {
        void onCancel();
    }

    /**
     * Codes 0 to 3 follow declaration order; size is an int from dpToPx, and each name and size is
     * resolved through KratosApplication and DisplayUtil when the enum is first used.
     */
    public enum SoundEffectSize {
        SMALL(0, KratosApplication.getStringById(R.string.sound_effect_small), DisplayUtil.dpToPx(55.81f)),
        MIDDLE(1, KratosApplication.getStringById(R.string.sound_effect_middle), DisplayUtil.dpToPx(74.42f)),
        BIG(2, KratosApplication.getStringById(R.string.sound_effect_big), DisplayUtil.dpToPx(93.02f)),
        BIGGEST(3, KratosApplication.getStringById(R.string.sound_effect_biggest), DisplayUtil.dpToPx(116.28f));

        public int code;
        public int size;
        public String name;

        SoundEffectSize(int code, String name, int size) {
            this.code = code;
            this.name = name;
            this.size = size;
        }

        // First size with the given code, or a random one if none matches.
        public static SoundEffectSize valueOf(int code) {
            // orElse receives an already computed value, so getRandomSize runs on every call, even
            // when a code matches.
            return
                    com.annimon.stream.Stream.of(values()).
                            filter(size -> size.code == code).
                            findFirst().
                            orElse(getRandomSize());
        }

        public static SoundEffectSize getRandomSize() {
            // A new Random is made on each call; nextInt(4) yields 0 to 3, so each of the four
            // sizes is equally likely.
            Random random = new Random();
            int randomSize = random.nextInt(SoundEffectSize.values().length);
            return SoundEffectSize.values()[randomSize];
        }
    }

    /**
     * Seven entries with codes 0 to 6 in declaration order; color holds the color int read through
     * KratosApplication.
     */
    public enum SoundEffectColor {
        Color1(0, KratosApplication.getColorById(R.color.color_1)),
        Color2(1, KratosApplication.getColorById(R.color.color_2)),
        Color3(2, KratosApplication.getColorById(R.color.color_3)),
        Color4(3, KratosApplication.getColorById(R.color.color_4)),
        Color5(4, KratosApplication.getColorById(R.color.color_5)),
        Color6(5, KratosApplication.getColorById(R.color.color_6)),
        Color7(6, KratosApplication.getColorById(R.color.color_7));

        public int code;
        public int color;

        SoundEffectColor(int code, int color) {
            this.code = code;
            this.color = color;
        }

        // First color with the given code, or a random one if none matches.
        public static SoundEffectColor valueOf(int code) {
            return
                    com.annimon.stream.Stream.of(values()).
                            filter(color -> color.code == code).
                            findFirst().
                            orElse(getRandomColor());
        }

        public static SoundEffectColor getRandomColor() {
            Random random = new Random();
            // nextInt(7) yields 0 to 6, one index for each constant.
            int randomColor = random.nextInt(SoundEffectColor.values().length);
            return SoundEffectColor.values()[randomColor];
        }
    }
}

/*
 * Runs a live-room red-packet flow with two pages: a send page that is the dialog's own content,
 * and a snatch page added to an external RelativeLayout next to an open button. A send goes from
 * showSendDialog through sendPacket to the presenter. handleSendResult queues each returned packet
 * by arrival time, and checkPendingPacket shows at most one through showSnatchPacket, only while
 * neither page is up. Snatching calls the presenter and animates the packet open;
 * handleSnatchResponse then credits balances and loads the paged winner list via updatePriceList.
 * The flags sendShowing and snatchShowing, the pending map and the handler's delayed messages are
 * state every show, hide and reset path must keep in step.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.LiveRedPacketData;
import com.lorrarex.kratos.data.api.socket.response.PacketListResponse;
import com.lorrarex.kratos.data.api.socket.response.RedEnvelopeMessage;
import com.lorrarex.kratos.data.api.socket.response.SendPacketResponse;
import com.lorrarex.kratos.data.api.socket.response.SnatchResponse;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.adapter.PacketListAdapter;
import com.lorrarex.kratos.view.animation.ViewAnimations;
import com.lorrarex.kratos.view.customview.customDialog.CustomCenterDialog;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RedPacketDialog extends CustomCenterDialog {

    private final Context context;
    /**
     * Supplies balances, viewer count and current user, and receives send, snatch and packet-list
     * requests; this class also writes its balance fields directly.
     */
    private final LiveFragmentPresenter presenter;
    /**
     * Parent the snatch page is added to and removed from; it is outside the dialog window, so
     * dismissing the dialog alone leaves the snatch page in place.
     */
    private RelativeLayout container;
    /**
     * sendView is the dialog content from showSendDialog; snatchView is re-inflated by each
     * showSnatchPacket, so older references point at a detached page.
     */
    public View snatchView,sendView;
    /**
     * Tapping it runs hideWithAnimation; every teardown path sets it GONE.
     */
    private View openButton;
    private DialogHandler handler;
    public RecyclerView priceList;
    private List<PacketListResponse.PacketItem> priceItems;
    private PacketListAdapter priceAdapter;
    /**
     * 1 for diamond packets, 2 for game-coin packets; read by sendPacket for the balance check and
     * by showSnatchPacket for the deduction.
     */
    private int packetType = 1;//红包的类型
    /**
     * Also set by showSnatchPacket; while this or snatchShowing is true, checkPendingPacket leaves
     * the queue alone.
     */
    public boolean sendShowing = false;//判断发送红包页面是否显示
    private boolean snatchShowing;//判断抢红包页面是否显示
    /**
     * Packet on the current snatch page; its type picks icons and the currency label in later
     * snatch and list updates.
     */
    public SendPacketResponse packetResponse; //服务器返回的红包队象
    /**
     * Amount text from the last sendPacket call, kept so showSnatchPacket can deduct it when the
     * shown packet's sender is the current user.
     */
    private String priceText;//发送红包时输入的总价

    /**
     * Keyed by System.currentTimeMillis() at arrival, so two responses stored in the same
     * millisecond keep only the later one; entries 180000 ms old or more are dropped when checked.
     */
    private HashMap<Long, SendPacketResponse> pendingResponses = new HashMap<>();//缓存的红包队象
    public static int MSG_SHOW_DELAYED = 0;
    /**
     * DialogHandler switches on the literals 0 and 1, so these values must match those cases;
     * hideWithAnimation also posts a bare 0.
     */
    public static int MSG_EXPIRE = 1; //数值不能随意改变
    /**
     * Whether the winner list is open; toggleExpand flips it, and showSnatchPacket does not reset
     * it.
     */
    public boolean expanded = false; //是否展开

    /**
     * Next winner-list page to request; updatePriceList advances it only when a later page arrives
     * non-empty.
     */
    private int pageIndex = 0; //当前页数

    public RedPacketDialog(Context context,
                           LiveFragmentPresenter presenter,
                           RelativeLayout container1,
                           View openButton1) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        this.container = container1;
        this.openButton = openButton1;
        // Bound once here, so the open button serves every packet shown during the dialog's life.
        openButton.setOnClickListener(CloseClickListener.create(this));
        // Back press and outside touches do not cancel the dialog; it closes only through dismiss
        // calls.
        setCancelable(false);
        // Its delayed messages drive both the snatch page's auto-collapse and its 3-minute expiry.
        handler = new DialogHandler(this);// 使用内部handler接收消息
    }

    final void onCloseTapped(View view){
        hideWithAnimation();
    }

    /**
     * 显示发红包的对话框
     */
    public void showSendDialog(){

        // Set before anything else so checkPendingPacket holds queued packets while the user
        // composes one.
        sendShowing = true;//显示红包页面

        sendView = View.inflate(context, R.layout.send_red_packet, null);

        // setupContentView also shows the dialog, so the page is visible before the fields below
        // are configured.
        setupContentView(sendView);

        applyCorners(
                sendView.findViewById(R.id.outer_ring),
                sendView.findViewById(R.id.inner_ring),
                true
        );

        final RadioGroup packetType = (RadioGroup) sendView.findViewById(R.id.packet_type);
        final ImageView imageView = (ImageView) sendView.findViewById(R.id.sum);
        final EditText priceEdit = (EditText) sendView.findViewById(R.id.packet_price);
        final EditText numEdit = (EditText) sendView.findViewById(R.id.packet_num);
        final EditText messageEdit = (EditText) sendView.findViewById(R.id.packet_description_edittext);

        TextView liveNum = (TextView) sendView.findViewById(R.id.live_num);
        // presenter.viewerCount is formatted by NumberFormatUtil and inserted into the string
        // resource with the CHINA locale.
        liveNum.setText(String.format(
                Locale.CHINA,
                context.getString(R.string.packet_live_des),
                NumberFormatUtil.formatCount(presenter.viewerCount))
        );

        //红包value最少为20钻石
        priceEdit.setHint(String.format(getContext().getString(R.string.min), 20));
        //红包value最多为5位
        priceEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        // Diamond defaults: minimum hint 20 and at most 5 characters in amount and count;
        // onPacketTypeChanged swaps these when the type changes.
        numEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        //显示钻石类型的红包
        this.packetType = 1;
        // packetType is reset to diamond to match the defaults just applied; the listener keeps it
        // in step with later radio changes.
        packetType.
                setOnCheckedChangeListener(PacketTypeChangeListener.create(
                        this,
                        imageView,
                        priceEdit,
                        numEdit
                ));
        View sendButton = sendView.findViewById(R.id.send_button);
        // The send button reads the fields only when tapped, through sendPacket.
        sendButton.setOnClickListener(SendClickListener.create(
                this,
                numEdit,
                priceEdit,
                messageEdit
        ));
    }

    /**
     * 当改变红包类型时触发
     */
    final void onPacketTypeChanged(ImageView imageView, EditText priceEdit, EditText numEdit, RadioGroup radioGroup, int checkedId) {
        // Coin gives type 2, minimum hint 10000 and a 7-character limit; diamond gives type 1, 20
        // and 5. Any other checkedId leaves type, icon and limits as they were.
        if (checkedId == R.id.packet_coin) {//当为游戏币类型

            packetType = 2;

            imageView.setImageResource(R.drawable.coin_mid);
            //最小金额
            priceEdit.setHint(String.format(getContext().getString(R.string.min), 10000));
            // setFilters replaces the earlier array, so the diamond branch's 5-character limit
            // does not remain alongside this one.
            priceEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
            numEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        } else if (checkedId == R.id.packet_diamond) {//当为钻石类型

            packetType = 1;

            imageView.setImageResource(R.drawable.icon_diamond_mid);
            //最小金额
            priceEdit.setHint(String.format(getContext().getString(R.string.min), 20));
            priceEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            numEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }
    }

    /**
     * 发送红包
     */
    void sendPacket(EditText numEdit, EditText priceEdit, EditText messageEdit,View view) {
        // Checks run in order: count present, amount present, amount within the balance of the
        // selected type; the first failure shows a toast and returns with nothing sent.
        String num = numEdit.getText().toString().trim();
        // Stored in the field before validation, so a later showSnatchPacket deducts whatever
        // amount was last entered here.
        priceText = priceEdit.getText().toString().trim();

        if (TextUtils.isEmpty(num)) {
            AppToast.showShortRes(R.string.packet_num_empty);
            return;
        }

        if (TextUtils.isEmpty(priceText)) {
            AppToast.showShortRes(R.string.packet_price_empty);
            return;
        }

        // Example: amount "50" with type 1 and diamondBalance 30 stops here. Integer.valueOf
        // throws on non-numeric text; digit-only text of at most 7 characters fits in an int.
        if(Integer.valueOf(priceText) > (packetType == 2 ? presenter.gameCoinBalance : presenter.diamondBalance)){
             AppToast.showShortRes(packetType == 2 ? R.string.viewer_game_coin_shoat :  R.string.viewer_diamond_coin_shoat);
            return ;
        }

        String message=  messageEdit.getText().toString().trim();
        if(!TextUtils.isEmpty(message)){
            // Underscores are stripped from the message before it is sent.
            message = message.replace("_","");
        }

        // Count, amount and message go to the presenter as strings; the reply comes back through
        // handleSendResult.
        presenter.sendRedPacket(packetType, num, priceText, message);
    }

    /**
     * 当发送红包请求接收时触发
     */
    public void handleSendResult(SendPacketResponse response) {

        /**
         * 隐藏红包页面
         */
        if(!snatchShowing) {
            // With no snatch page up, the full dismiss clears both flags and every handler
            // message.
            dismiss();
        }else {
            // With a snatch page up, only the window closes; that page's flags and its expiry and
            // collapse messages stay, so the new packet waits in the queue.
            super.dismiss();
        }


        if(response != null) {
            // Queued rather than shown directly; the check below shows it now only if both flags
            // are false, otherwise it waits until a page closes.
            pendingResponses.put(System.currentTimeMillis(),response);
            checkPendingPacket(System.currentTimeMillis());
        }
    }



    /**
     * 显示可以抢红包的页面
     */
    public void showSnatchPacket(final SendPacketResponse response) {

        // 减少自己的余额

        try {

            // Deducts only when fromId equals the current user id, using this dialog's last
            // priceText and packetType. Any exception here, such as a null fromId or non-numeric
            // priceText, is printed and the page is still shown.
            if(response.fromId.equals(String.valueOf(presenter.currentUser.getUserId()))){

                int amount = Integer.valueOf(priceText);

                if (packetType == 1) {

                    int i = presenter.userInfo.getUserAccount().getDiamondCurrNum();
                    presenter.userInfo.getUserAccount().setDiamondCurrNum(i - amount);
                    // Only this diamond branch also lowers a presenter balance; the coin branch
                    // changes only the account record.
                    presenter.diamondBalance -= amount;

                } else if (packetType == 2) {
                    long i = presenter.userInfo.getUserAccount().getGameCoinCurrNum();
                    presenter.userInfo.getUserAccount().setGameCoinCurrNum(i - amount);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both flags are set so checkPendingPacket queues further packets until this page is
        // hidden, expired or dismissed.
        sendShowing = true;
        snatchShowing = true;

        this.packetResponse = response;

        /**
         * 180 s过期
         */
        handler.sendEmptyMessageDelayed(MSG_EXPIRE,3 * 60 * 1000);
        // After 3000 ms MSG_SHOW_DELAYED runs the zoom from the snatch page to the open button;
        // the expiry above fires at 180000 ms. onSnatchClicked removes both.
        handler.sendEmptyMessageDelayed(MSG_SHOW_DELAYED,3000);

        // A fresh page per packet, so listeners and list state from the previous packet are not
        // reused.
        snatchView = View.inflate(context, R.layout.snatch_red_packet, null);

        // showSnatchView adds the page to the container before its content is filled in below.
        showSnatchView();

        /**
         * 加载用户头像和信息
         */
        priceAdapter = null;
        // Clearing both makes the next updatePriceList build a new adapter and scroll listener on
        // this page's RecyclerView; until handleSnatchResponse sets priceList again, list replies
        // are ignored.
        priceList = null;
        int size = getContext().getResources().getDimensionPixelOffset(R.dimen.big_avatar_size);
        SimpleDraweeView draweeView = (SimpleDraweeView) snatchView.findViewById(R.id.user_icon);
        TextView desView = (TextView) snatchView.findViewById(R.id.packet_des);
        TextView userName = (TextView) snatchView.findViewById(R.id.user_name);
        draweeView.setImageURI(DataClient.buildImageUri(
                response.avatar,
                size,
                size,
                -1
           )
        );

        //显示用户名字
        userName.setText(response.fromNick);
        //显示描述
        desView.setText(response.getTitle());


        View snatchButton = snatchView.findViewById(R.id.snatch_button);

        applyCorners(
                snatchView.findViewById(R.id.red_packet),
                snatchView.findViewById(R.id.close_top),
                true
        );

        // The listener keeps this response, so the snatch request uses this packet's id.
        snatchButton.setOnClickListener(SnatchClickListener.create(this,response));
    }

    /**
     * 当开启按钮点击时触发
     */
    final void onSnatchClicked(SendPacketResponse response,  View view) {

        // The request goes out first and the page animates open while the reply is pending;
        // removing every handler message cancels this packet's auto-collapse and expiry.
        presenter.requestSnatch(response.redenvid);

        onCloseClick();

        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Switches the snatch page to its opened state: reveals the bottom section and inner packet,
     * hides the snatch button, and over 1000 ms animates a value from 0 to 60 dp into three
     * layouts.
     */
    private void onCloseClick() {
        /**
         * 更新到第二页
         */
        View openBottom = snatchView.findViewById(R.id.open_bottom);
        openBottom.setVisibility(View.VISIBLE);
        View snatchButton = snatchView.findViewById(R.id.snatch_button);
        snatchButton.setVisibility(View.GONE);


        View closeTop = snatchView.findViewById(R.id.red_packet);

        RelativeLayout.LayoutParams closeLayoutParams = (RelativeLayout.LayoutParams) closeTop.getLayoutParams();


        View innerPacket = snatchView.findViewById(R.id.inner_packet);
        innerPacket.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams innetPacketParams = (RelativeLayout.LayoutParams) innerPacket.getLayoutParams();

        View closeButton = snatchView.findViewById(R.id.packet_close);
        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();

        // Starting margins are read once, before the animation, and passed to the listener with
        // their params and views.
        int closeTopMargin = closeLayoutParams.topMargin;
        int innerTopMargin = innetPacketParams.topMargin;
        int closeButtonTopMargin = closeParams.topMargin;

        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, DisplayUtil.dpToPx(60));
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(ExpandAnimatorListener.create(
                closeLayoutParams,
                closeTopMargin,
                closeTop,

                closeParams,
                closeButtonTopMargin,
                closeButton,

                innetPacketParams,
                innerTopMargin,
                innerPacket
        ));
        valueAnimator.start();

        ImageView imageView = (ImageView) snatchView.findViewById(R.id.top_icon);

        // Type 1 shows the jelly envelope; any other type shows the coin envelope.
        if (packetResponse.type == 1) {
            imageView.setImageResource(R.drawable.envelope_jelly);
        }else {
            imageView.setImageResource(R.drawable.envelope_coin);
        }

        // Corners switch to the opened shape: square top corners, rounded bottom ones.
        applyCorners(
                closeTop,
                snatchView.findViewById(R.id.close_top),
                false
        );
	}
    /**
     * Per frame, moves the red-packet section down by the animated value, the close button down by
     * half of it, and the inner packet up by it but not past margin 0. The int parameters are
     * starting margins changed only locally, so each frame works from them. Example: starts of
     * 100, 40 and 30 px at value 60 give 160, 70 and 0. The animator must be int-valued for the
     * cast.
     */
    static void applyOpenFrame(RelativeLayout.LayoutParams closeLayoutParams,int closeTopMargin,View closeTop,
                               RelativeLayout.LayoutParams closeParams,int closeButtonTopMargin,View closeButton,
                               RelativeLayout.LayoutParams innetPacketParams,int innerTopMargin,View innerPacket,ValueAnimator animation) {
        int newValue = (int) animation.getAnimatedValue();
        closeLayoutParams.topMargin = closeTopMargin + newValue;
        closeTop.setLayoutParams(closeLayoutParams);

        closeButtonTopMargin += newValue/2;
        closeParams.topMargin = closeButtonTopMargin;
        closeButton.setLayoutParams(closeParams);

        innerTopMargin -= newValue;
        innetPacketParams.topMargin = innerTopMargin > 0 ? innerTopMargin : 0;
        innerPacket.setLayoutParams(innetPacketParams);
    }


    /**
     * 当抢红包回应获取时触发
     */
    public void handleSnatchResponse(final SnatchResponse response) {

        if (response != null) {

            // 消息
            String message = null;

            // Codes -2, 31 and 32 get their own failure messages; any other code, including 30,
            // goes to the success or room-notice branch.
            switch (response.code) {
                case -2:
                    message = getContext().getString(R.string.data_error);
                    break;
                case 31:
                    message = getContext().getString(R.string.red_envelope_expired);
                    break;
                case 32:
                    message = getContext().getString(R.string.you_have_grabbed_the_red_envelope);
                    break;
            }

            // A failure closes the packet outright: toast, dismiss, snatch page removed, open
            // button gone; the queue is not checked here.
            if (!TextUtils.isEmpty(message) && context != null) {
                AppToast.showShort(message);

                dismiss();
                if (container != null && snatchView != null) container.removeView(snatchView);
                if (openButton != null) openButton.setVisibility(View.GONE);

            } else {

                // A reply with neither from_id nor from_nick is taken as this user's snatch
                // result; one carrying either goes to the comment list below.
                if (context != null && response.from_id == null && response.from_nick == null) {
                    /** 获取红包成功*/
                    final TextView userName = (TextView) snatchView.findViewById(R.id.user_name);

                    final ImageView topImage = (ImageView) snatchView.findViewById(R.id.top_icon);
                    ImageView topImageBg = (ImageView) snatchView.findViewById(R.id.top_icon_bg);

                    final View openList = snatchView.findViewById(R.id.open_list);
                    final View openBottom = snatchView.findViewById(R.id.open_bottom);

                    final TextView seeEveryone = (TextView) snatchView.findViewById(R.id.see_everyone);
                    seeEveryone.setVisibility(View.VISIBLE);

                    // Code 30, an empty value or a value of 0 show the server's msg and hide the
                    // top icons; the empty check runs before Integer.valueOf, which throws on
                    // non-numeric text.
                    if (response.code == 30 || TextUtils.isEmpty(response.value) || Integer.valueOf(response.value) == 0 ) {
                        userName.setText(response.msg);
                        topImage.setVisibility(View.GONE);
                        topImageBg.setVisibility(View.GONE);
                    } else {
                        userName.setText(String.format(
                                getContext().getString(R.string.red_packet_msg),
                                response.value,
                                packetResponse.type == 1 ? getContext().getString(R.string.gift_to_other) :
                                        getContext().getString(R.string.coin))
                        );
                        userName.setTextColor(context.getResources().getColor(R.color.yellow));

                        // Credited to the account record and the presenter balance for the
                        // packet's type; e.g. type 1, value "15" and 100 diamonds leave 115.
                        int value = Integer.valueOf(response.value);
                        if (packetResponse.type == 1) {
                            topImage.setImageResource(R.drawable.envelope_jelly);
                            int i = presenter.userInfo.getUserAccount().getDiamondCurrNum();
                            presenter.userInfo.getUserAccount().setDiamondCurrNum(i + value);


                            presenter.diamondBalance += value;
                        } else {
                            topImage.setImageResource(R.drawable.envelope_coin);
                            long i = presenter.userInfo.getUserAccount().getGameCoinCurrNum();
                            presenter.userInfo.getUserAccount().setGameCoinCurrNum(i + value);

                            presenter.gameCoinBalance += value;

                            if(UserManager.getInstance().getUserAccount() != null){
                                // This copies presenter.gameCoinBalance, updated above, into the
                                // current user.
                                UserManager.getInstance().getUserAccount().setGameCoinCurrNum(presenter.gameCoinBalance);
                            }
                        }
                    }

                    // Resets paging so the first list reply replaces the items instead of
                    // appending.
                    pageIndex = 0;

                    /**
                     * 加载红包信息列表
                     */
                    presenter.requestPacketList(response.redenvid, pageIndex);

                    // Setting priceList here lets updatePriceList act on the reply to the request
                    // just sent.
                    priceList = (RecyclerView) snatchView.findViewById(R.id.rv_price_list);

                    // Tapping the bottom section goes to the expand listener with this reply,
                    // whose redenvid reloads the list on collapse.
                    openBottom.setOnClickListener(SnatchExpandClickListener.create(
                            this,
                            openList,
                            seeEveryone,
                            response
                    ));

                    snatchView.findViewById(R.id.close_top_bg).setVisibility(View.GONE);

                } else {    //公屏进入房间红包数据

                    final LiveRedPacketData liveRedPacketData = new LiveRedPacketData(response.from_id,response.from_nick);

                    // The notice is added only while the presenter has a view; after that a queued
                    // packet may show if no page is up.
                    if(presenter.getView() != null) {
                        presenter.commentList.add(liveRedPacketData);
                        presenter.getView().showCommentsAt(presenter.commentList,1,true);
                        checkPendingPacket(System.currentTimeMillis());
                    }
                }
            }
        }
    }

    /**
     * 当点击的时候触发，主要用于伸缩列表
     */
    void toggleExpand(View openList, TextView ranking,SnatchResponse response, View seeEveryone) {

        // Expanding shows the list and hides the ranking text; collapsing reverses that, clears
        // loaded items and reloads page 0 so the next expand starts fresh.
        expanded = !expanded;

        openList.setBackgroundResource(expanded ? R.drawable.envelope_up : R.drawable.envelope_down);

        if (priceList != null) priceList.setVisibility(expanded ? View.VISIBLE : View.GONE);

        ranking.setVisibility(!expanded ? View.VISIBLE : View.GONE);

        // Only the heights are written here; the list visibility above does the rest.
        setPacketHeight(expanded);

        if (!expanded) {

            pageIndex = 0 ;

            if(priceItems!= null && priceAdapter != null) {
                priceItems.clear();
                priceAdapter.notifyDataSetChanged();
            }

            presenter.requestPacketList(response.redenvid,0);
        }
    }

    public void setupContentView(View contentView) {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        layoutParams.topMargin = DisplayUtil.getScreenHeight() / 2 - DisplayUtil.dpToPx(165);

        layoutParams.width = DisplayUtil.dpToPx(257);

        // The content view must contain a packet_close view; its click goes to OwnerClickListener.
        contentView.findViewById(R.id.packet_close).setOnClickListener(OwnerClickListener.create(this));

        setContentView(contentView);

        // Shows the dialog as soon as content is set; callers configure views afterwards.
        show();
    }
    /**
     * dismiss clears both flags first, which lets the following check show a queued packet at
     * once.
     */
    final void onCancelClicked(View contentView){
        /** 删除红包对话框*/
        dismiss();

        checkPendingPacket(System.currentTimeMillis());
    }

    /**
     * Shows at most one queued packet, only when neither page is up. It removes null or stale
     * entries as it walks and stops after the first fresh one; HashMap order decides which fresh
     * entry comes first.
     */
    private void checkPendingPacket(long timestamp) {

        if(!sendShowing && !snatchShowing ) {

            Iterator<Map.Entry<Long, SendPacketResponse>> pendingIterate = pendingResponses.entrySet().iterator();

            /** 每次取一个*/
            while (pendingIterate.hasNext()) {

                Map.Entry<Long, SendPacketResponse> elem = pendingIterate.next();

                long time = elem.getKey();
                SendPacketResponse response = elem.getValue();

                // Example: an entry stored at 1,000,000 is shown at timestamp 1,150,000 but
                // dropped at 1,180,000.
                if (response != null && timestamp - time < 180000) {
                    showSnatchPacket(response);
                    pendingIterate.remove();
                    // Stopping here keeps it to one packet; showSnatchPacket has set both flags,
                    // so later calls wait until the page closes.
                    break;

                } else {
                    pendingIterate.remove();
                }
            }
        }
    }

    /**
     *  显示抢红包页面
     */
    public void showSnatchView(){
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // Horizontally centred, 257 dp wide, top 165 dp above mid-screen; e.g. height 1920 px with
        // dpToPx(165) = 495 gives 465 px.
        layoutParams.topMargin = DisplayUtil.getScreenHeight() / 2 - DisplayUtil.dpToPx(165);

        layoutParams.width = DisplayUtil.dpToPx(257);

        // This page's close goes to SecondaryClickListener, separate from the send page's
        // OwnerClickListener.
        snatchView.findViewById(R.id.packet_close).setOnClickListener(SecondaryClickListener.create(this));

        container.addView(snatchView, layoutParams);

        snatchShowing = true;
    }

    /**
     * 隐藏抢红包页面
     */
    void hideSnatchView(View index2) {
        // Does nothing without a container and snatch view; otherwise removes the page, hides the
        // button, cancels handler messages and clears both flags before checking the queue, so a
        // queued packet can show.
        if (container != null && snatchView != null) {
            container.removeView(snatchView);

            openButton.setVisibility(View.GONE);

            handler.removeCallbacksAndMessages(null);

            snatchShowing = false;
            sendShowing = false;

            checkPendingPacket(System.currentTimeMillis());
        }
    }

    /**
     * 边界
     */
    private void applyCorners(View viewGroup, View topRing, boolean open) {

        // Both backgrounds must be GradientDrawable instances or the casts throw.
        GradientDrawable gradientDrawable = (GradientDrawable) viewGroup.getBackground();
        // Example: a dimension of 24 px with dpToPx(24) = 48 gives bigRadius 12; with dpToPx(2) =
        // 4, smallRadius is 8.
        final int bigRadius = DisplayUtil.dpToPx(context.getResources().getDimensionPixelSize(R.dimen.big_corner_radius)) / 4;

        GradientDrawable topRingDrawable = (GradientDrawable) topRing.getBackground();

        final int smallRadius = bigRadius - DisplayUtil.dpToPx(2);

        if (open) {
            topRingDrawable.setCornerRadius(smallRadius);
            gradientDrawable.setCornerRadius(smallRadius);

        } else {

            // Radii pairs run top-left, top-right, bottom-right, bottom-left, so top corners are
            // square; the ring gets the small radius, the outer view the big one.
            float[] leftRadius = new float[]{
                    0, 0,
                    0, 0,
                    smallRadius, smallRadius,
                    smallRadius, smallRadius
            };
            topRingDrawable.setCornerRadii(leftRadius);

            float smallTopRadius[] = new float[]{
                    0, 0,
                    0, 0,
                    bigRadius, bigRadius,
                    bigRadius, bigRadius
            };
            gradientDrawable.setCornerRadii(smallTopRadius);
        }
    }

    /**
     * 更新红包列表
     */
    public void updatePriceList(String redEnvelopeId,List<PacketListResponse.PacketItem> response,int pageIndex) {

        // Ignored until handleSnatchResponse has set priceList for the current page.
        if (priceList != null) {

            // Appends only when the stored and the reply's page index are both above 0; anything
            // else replaces. Example: page 0 replaces; reaching the end bumps pageIndex to 1 and
            // requests page 1; its non-empty reply appends and moves pageIndex to 2.
            if (priceItems != null && this.pageIndex > 0 && pageIndex > 0) {

                if (response != null && !response.isEmpty()) {

                    // An empty later page leaves pageIndex unchanged, so reaching the end again
                    // re-requests the same page.
                    this.pageIndex++;

                    priceItems.addAll(response);

                    priceAdapter.notifyDataSetChanged();
                }
            } else {
                priceItems = response;
            }

            // The first reply for a page builds layout manager, adapter and scroll listener once;
            // later replies hand the list to the existing adapter.
            if (priceAdapter == null) {
                priceList = (RecyclerView) snatchView.findViewById(R.id.rv_price_list);

                priceList.setLayoutManager(new LinearLayoutManager(getContext()));

                priceList.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());

                priceList.setOverScrollMode(View.OVER_SCROLL_NEVER);

            priceAdapter = new PacketListAdapter(getContext(),priceItems,packetResponse.type);

            priceList.setAdapter(priceAdapter);
            /**
             * 监听RecyclerView滑动事件
             */
            priceList.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        RecyclerView.LayoutManager layoutManager=recyclerView.getLayoutManager();

                        // Fires only when scrolling stops with the last item laid out as the last
                        // child; moving 0 to 1 makes the first end-of-list request ask for page 1.
                        if(layoutManager != null && layoutManager.getChildCount() > 0 && layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() -1)) == layoutManager.getItemCount() - 1){
                            if(RedPacketDialog.this.pageIndex == 0){
                                RedPacketDialog.this.pageIndex++;
                            }
                            presenter.requestPacketList(redEnvelopeId, RedPacketDialog.this.pageIndex);
                        }
                    }
                }
            });
            }
            else {
                priceAdapter.setPackets(priceItems);
                priceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Besides closing the window, clears both flags and all handler messages, cancelling a snatch
     * page's expiry and collapse; the snatch page and the queue stay.
     */
    @Override
    public void dismiss() {

        sendShowing = false;
        snatchShowing = false;
        handler.removeCallbacksAndMessages(null);
        DisplayUtil.hideKeyboard(sendView);
        super.dismiss();
    }

    /**
     * 逐出对话框
     */
    public void reset() {
        // Full teardown: flags, messages, keyboard, window, snatch page, open button and every
        // queued packet, so nothing queued can show afterwards.
        sendShowing = false;
        snatchShowing = false;
        if(handler != null)handler.removeCallbacksAndMessages(null);
        if(sendView != null)DisplayUtil.hideKeyboard(sendView);
        dismiss();
        if(container != null  && snatchView != null) container.removeView(snatchView);
        if(openButton != null) openButton.setVisibility(View.GONE);
        if(pendingResponses != null)pendingResponses.clear();

    }
    /**
     * Expanded sets close_top to 326 dp and red_packet to 330 dp; collapsed 276 and 280, keeping
     * red_packet 4 dp taller.
     */
    private void setPacketHeight(boolean expanded) {
        View closeTop = snatchView.findViewById(R.id.close_top);
        View openBottom = snatchView.findViewById(R.id.red_packet);

        RelativeLayout.LayoutParams closeLayoutParams = (RelativeLayout.LayoutParams) closeTop.getLayoutParams();
        RelativeLayout.LayoutParams openLayoutParams = (RelativeLayout.LayoutParams) openBottom.getLayoutParams();

        closeLayoutParams.height = expanded ? DisplayUtil.dpToPx(326) : DisplayUtil.dpToPx(276);
        openLayoutParams.height = expanded ? DisplayUtil.dpToPx(330) : DisplayUtil.dpToPx(280);
    }

    /**
     * 当红包结果返回时触发
     */
    public void showMessage(RedEnvelopeMessage message) {

        // A null message or empty text produces no toast.
        if (message != null && !TextUtils.isEmpty(message.message)) {
            AppToast.showLong(message.message);
        }

    }

    /**
     * 点击关闭按钮收起按钮
     */
    private void hideWithAnimation() {

        // Needs both the open button and the snatch page; the button stays invisible during the
        // zoom and GONE after it.
        if (openButton != null && snatchView != null) {

            openButton.setVisibility(View.INVISIBLE);

            ViewAnimations.zoomInFromView(snatchView, openButton, 200, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (openButton != null && handler != null) {

                        openButton.setVisibility(View.GONE);

                        // Posts message 0, MSG_SHOW_DELAYED, so the zoom back to the open button
                        // runs again after 3000 ms.
                        handler.sendEmptyMessageDelayed(0, 3000);
                    }
                }
            });

        }
    }

    /**
     * 用来延迟实现红包按钮展示.
     */
    private static class DialogHandler extends Handler {
        /**
         * A weak reference, so a delayed message does not keep the dialog reachable, and messages
         * after it is collected do nothing.
         */
        private WeakReference<RedPacketDialog> dialogRef;

        public DialogHandler(RedPacketDialog dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {

            if (dialogRef != null && dialogRef.get() != null) {

                switch (msg.what) {
                    case 0:

                        // Case 0 acts only while sendShowing is true, so it does nothing once
                        // dismiss or hideSnatchView has cleared the flag.
                        if (dialogRef.get().sendShowing) {
                            dialogRef.get().openButton.setVisibility(View.INVISIBLE);

                            ViewAnimations.zoomOutToView(dialogRef.get().snatchView, dialogRef.get().openButton, 200, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    dialogRef.get().openButton.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                        break;
                    // Case 1 is the 3-minute expiry: closes the window, drops every queued packet
                    // and removes the snatch page, without checking the queue.
                    case 1:

                        dialogRef.get().dismiss();

                        dialogRef.get().pendingResponses.clear();

                        if(dialogRef.get().openButton != null)dialogRef.get().openButton.setVisibility(View.GONE);
                        if(dialogRef.get().container != null  && dialogRef.get().snatchView != null)dialogRef.get().container.removeView(dialogRef.get().snatchView);

                        break;
                }
            }
        }
    }
}

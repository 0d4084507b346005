/*
 * Shows commodities in a RecyclerView and turns each row's pay callback into a purchase. The row's
 * hasVice flag picks a double or single item view. handlePurchase sends RMB-priced items to WeChat
 * or Alipay according to payType, asking first on the first market purchase. It sends other
 * supported goods to a confirmed exchange request, and anything else to an unsupported tip. After
 * a successful exchange the account is reloaded and ExchangeSuccess is posted on EventBus. EXP
 * goods also post ExploreBounds.
 */
package com.lorrarex.kratos.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.CommodityCategory;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.ExchangeSuccess;
import com.lorrarex.kratos.util.CurrencyCache;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.PayUtils;
import com.lorrarex.kratos.view.customview.DoubleCommodityItemView;
import com.lorrarex.kratos.view.customview.SingleCommodityItemView;
import com.lorrarex.kratos.view.customview.explore.ExploreBounds;
import com.lorrarex.kratos.view.fragment.MarketFragment;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  /**
   * The adapter's own list. The constructor clears it and adds the given items, so later changes
   * to the caller's list are not seen here.
   */
  private List<CommodityCategory.Commodity> commodities = new ArrayList<>();
  /**
   * Only 1 (WeChat) and 2 (Alipay) lead to a payment in payDirect. Any other value makes payDirect
   * do nothing.
   */
  int payType;

  public CommodityAdapter(Context context, List<CommodityCategory.Commodity> commodities,
      int payType) {
    this.context = context;
    this.payType = payType;
    this.commodities.clear();
    this.commodities.addAll(commodities);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // A view type of 1 comes from getItemViewType when hasVice is 1.
    if (viewType == 1) {
      return new SingleViewHolder(new DoubleCommodityItemView(context));
    } else {
      return new SingleViewHolder(new SingleCommodityItemView(context));
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CommodityCategory.Commodity commodity = commodities.get(position);
    // The casts below rely on onCreateViewHolder having built the view class that matches the same
    // view type.
    if (getItemViewType(position) == 1) {
      ((DoubleCommodityItemView) holder.itemView).setData(commodity);
      ((DoubleCommodityItemView) holder.itemView).setOnPayListener(new PayUtils.PayCallback() {
        @Override
        public void onFinish() {
          confirmPurchase(commodity);
        }
      });
    } else {
      ((SingleCommodityItemView) holder.itemView).setData(commodity);
      ((SingleCommodityItemView) holder.itemView).setOnPayListener(new PayUtils.PayCallback() {
        @Override
        public void onFinish() {
          retryPurchase(commodity);
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return commodities.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Only hasVice == 1 gives type 1. Any other value, such as 0 or 2, gives the single view.
    int hasVice = commodities.get(position).getHasVice();
    return hasVice == 1 ? 1 : 0;
  }

  final void confirmPurchase(CommodityCategory.Commodity commodity) {
    handlePurchase(commodity);
  }

  final void retryPurchase(CommodityCategory.Commodity commodity) {
    handlePurchase(commodity);
  }

  /**
   * 执行购买：人民币商品走支付，其余支持的类型走兑换
   */
  private void handlePurchase(CommodityCategory.Commodity commodity) {
    // An id of -1 skips all buying. The log line below still runs for it.
    if (commodity.getId() != -1) {
      if (commodity.getSpendType() == (PayUtils.SpendType.RMB.code)) {
        payByRmb(commodity);
      } else {
        // For example, a non-RMB item whose main type isSupportType rejects gets only the tip and
        // no request.
        if (MarketFragment.GoodsType.isSupportType(commodity.getMainType())) {
          confirmExchange(commodity);
        } else {
          DisplayUtil.showUnsupportedTip(context);
        }
      }
    }
    LogUtil.log(String.format("购买类型： %d, 支付方式：%d, 物品Id：%d",
        commodity.getSpendType(), payType, commodity.getId()));
  }

  private void payByRmb(final CommodityCategory.Commodity commodity) {
    // On the first market purchase, payment starts only from the dialog's positive button. Later
    // purchases pay at once.
    if (AppPreferences.isFirstBuyInMarket()) {
      showConfirmDialog((dialog, which) -> {
        dialog.dismiss();
        payDirect(commodity);
      }, KratosApplication.getStringById(R.string.pay_message));
    } else {
      payDirect(commodity);
    }
  }

  private void payDirect(CommodityCategory.Commodity commodity) {
    if (payType == 1) {
      // The amount and channel code are recorded before the payment screen is opened.
      CurrencyCache.recordPayment(commodity.getSpendCount(), 1);
      PayUtils.payWechat(context, commodity.getId());
    } else if (payType == 2) {
      // Alipay needs an Activity. With any other context nothing is recorded and no payment
      // starts.
      if (context instanceof Activity) {
        CurrencyCache.recordPayment(commodity.getSpendCount(), 2);
        PayUtils.payAlipay((Activity) context, commodity.getId());
      }
    }
  }

  private void confirmExchange(CommodityCategory.Commodity commodity) {
    showConfirmDialog((dialog, which) -> {
      dialog.dismiss();
      // The exchange request is sent only after the user confirms the dialog.
      DataClient.exchangeCommodity(commodity.getId(), o -> {
        refreshAccount();

        if (commodity.getMainType() == MarketFragment.GoodsType.EXP.code) {
          // Only goods of the EXP main type post ExploreBounds, and it carries the bought count.
          EventBus.getDefault().post(new ExploreBounds(1, 0, commodity.getBuyCount()));
        }

        LogUtil.log(String.format("兑换成功，物品ID= %d, 购买类型：%d",
            commodity.getId(), commodity.getSpendType()));
      }, (code, message, object) -> {
        // On failure the server message is shown as a toast, as long as a context is still held.
        if (context != null) {
          LogUtil.log("兑换失败，code = " + code);
          AppToast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
      });
    }, KratosApplication.getStringById(R.string.exchange_message));
  }

  /**
   * The success toast and the ExchangeSuccess event wait until the account reload succeeds. The
   * reload's failure callback is empty, so a failed reload shows nothing.
   */
  public void refreshAccount() {
    DataClient.getUserAccount(o -> {
      if (context != null) {
        AppToast.makeText(context, R.string.diamond_pay_for_coin_success, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new ExchangeSuccess());
      }
    }, (code, message, object) -> {

    });
  }

  /**
   * The negative button only dismisses. The sure listener must dismiss the dialog itself, as both
   * callers do.
   */
  private void showConfirmDialog(DialogInterface.OnClickListener sure, String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setMessage(message)
        .setPositiveButton(R.string.sure_text, sure)
        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
        .show();
  }
}

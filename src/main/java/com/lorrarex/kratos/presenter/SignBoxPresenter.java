/*
 * Shows the sign-in boxes and handles redeeming a box. A successful list load hands the image
 * archive download to TaskRunner.execute and shows the boxes at once, without waiting for the
 * images. Redeeming posts RedeemEvent(false) and then turns the reply into a list of treasures for
 * the view. The static fields extractedPath and sResourceReady are set by downloadAndUnzip and
 * read by every instance and by the static loadBoxBitmaps, which returns null until the archive
 * folder exists or has been unzipped. registerAndLoad registers with EventBus and detachView
 * unregisters, so the two must be called as a pair.
 */
package com.lorrarex.kratos.presenter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.widget.Toast;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SignBoxTreasure;
import com.lorrarex.kratos.data.api.response.SignBoxTreasureList;
import com.lorrarex.kratos.data.api.response.SigninBox;
import com.lorrarex.kratos.data.api.response.SigninBoxList;
import com.lorrarex.kratos.event.RedeemEvent;
import com.lorrarex.kratos.event.SignBoxOpenClosedEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.util.ZipUtils;
import com.lorrarex.kratos.view.contract.SigninView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignBoxPresenter extends BasePresenter<SigninView> {

    /**
     * Static, so it is shared by all instances; it is set to rootDir/key before the existence
     * check, so it holds a path even when the download later fails, and stays null until
     * downloadAndUnzip has run.
     */
    private   static String  extractedPath;
    /**
     * Becomes true when the folder already exists or unzip reports success; loadBoxBitmaps returns
     * null while it is false.
     */
    private static boolean sResourceReady=false;


    /**
     * Registration comes first so that SignBoxOpenClosedEvent can reach onEventMainThread;
     * detachView is the matching unregister.
     */
    public final void registerAndLoad(){
        EventBus.getDefault().register(this);
        loadSignBoxes(true);
    }

    public final void reload(){
        loadSignBoxes(false);
    }

    /**
     * Only registerAndLoad passes true; reload refreshes without showing the loading text.
     */
    private final void loadSignBoxes(boolean showLoading){
        if (showLoading) {
            getView().showSigninDays(R.string.sign_box_open_page_loading);
        }
        DataClient.getSigninBoxList(this::onSignBoxListLoaded,this::onSignBoxListError);
    }

    /**
     * A null list is ignored, so the view keeps what it showed before.
     */
    final void onSignBoxListLoaded(SigninBoxList signinBoxList){
        if (signinBoxList == null) return;

        TaskRunner.execute(()->{
            downloadBoxImages(signinBoxList);
        });

        // The view is checked again because the reply can arrive after detachView.
        if (getView() != null) {
            getView().showSigninBoxes(signinBoxList.getList());
        }
    }

    final void downloadBoxImages(SigninBoxList signinBoxList){
        downloadAndUnzip(signinBoxList.getImgurl());
    }

    final void onSignBoxListError(DataClient.Code code, String message, SigninBoxList data) {
        showToast(message);
    }

    /**
     * RedeemEvent(false) is posted before the request, not after the reply.
     */
    public final void redeemTreasure(){
        EventBus.getDefault().post(new RedeemEvent(false));
        DataClient.redeemSignBox(this::showTreasures,this::onTreasureListError);
    }


    /**
     * Coin, exp and diamond entries come first, in that order, each only when its count is above
     * zero; the server's items follow. Example: coin 50, exp 0, diamond 3 and two items gives four
     * entries: coin, diamond, item, item.
     */
    private void showTreasures(SignBoxTreasureList data) {
        if (data == null||getView()==null||getView().getContext()==null) return;
        List<SignBoxTreasure> treasures = new ArrayList<>();
        Resources resources = getView().getContext().getResources();
        if (data.getCoin() > 0) {
            SignBoxTreasure coin = new SignBoxTreasure();
            coin.setTreasureBitmap(BitmapFactory.decodeResource(resources, R.drawable.sign_box_coin));
            coin.setNum(data.getCoin());
            treasures.add(coin);
        }
        if (data.getExp() > 0) {
            SignBoxTreasure exp = new SignBoxTreasure();
            exp.setTreasureBitmap(BitmapFactory.decodeResource(resources, R.drawable.sign_box_exp));
            exp.setNum(data.getExp());
            treasures.add(exp);
        }
        if (data.getDiamond() > 0) {
            SignBoxTreasure diamond = new SignBoxTreasure();
            diamond.setTreasureBitmap(BitmapFactory.decodeResource(resources, R.drawable.sign_box_diamond));
            diamond.setNum(data.getDiamond());
            treasures.add(diamond);
        }

        for (SignBoxTreasure item : data.getList()) {
            treasures.add(item);
        }
        if (getView() != null) {
            getView().showSigninTreasures(data.getBoxtype(), treasures,extractedPath);
        }
    }

    /**
     * Sign-in stays disabled until a SignBoxOpenClosedEvent re-enables it.
     */
    private void onTreasureListError(DataClient.Code code, String message, SignBoxTreasureList data) {
        showToast(message);
        if (getView() != null) {
            getView().setSigninEnabled(false);
        }
    }

    /**
     * Static, so it can be called with no presenter attached; the result goes out only as a
     * RedeemEvent.
     */
    public static void checkRedeemStatus() {
        DataClient.getSigninBoxList(SignBoxPresenter::updateRedeemStatus,SignBoxPresenter::showErrorToast);
    }

    /**
     * Exactly one event is posted: true at the first box whose status is 2, otherwise false, which
     * includes an empty list.
     */
    private static void updateRedeemStatus(SigninBoxList list) {
        if (list == null) return;

        boolean hasRedeem = false;
        for (SigninBox item : list.getList()) {
            if (item.getStatus() == 2) {
                EventBus.getDefault().post(new RedeemEvent(true));
                hasRedeem = true;
                break;
            }
        }
        if (!hasRedeem) {
            EventBus.getDefault().post(new RedeemEvent(false));
        }
    }

    static void showErrorToast(DataClient.Code code, String message, SigninBoxList data) {
        AppToast.showShort(message);
    }

    /**
     * The folder name comes from DisplayUtil.getFileKey(url), and an existing folder skips the
     * download. Otherwise key.zip is saved to rootDir and unzipped into rootDir/key. An
     * IOException leaves sResourceReady as it was.
     */
    private final void downloadAndUnzip(String url){
        String source = url;
        String key = DisplayUtil.getFileKey(source);
        extractedPath = StorageUtil.rootDir+File.separator+key;
        if(StorageUtil.exists(extractedPath)){
            sResourceReady = true;
            return;
        }
        try {
            DataClient.downloadFile(source, StorageUtil.rootDir, key+".zip");
            sResourceReady = ZipUtils.getInstance().unzip(extractedPath,StorageUtil.rootDir+File.separator+key+".zip");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Row 0 holds box frames and row 1 holds halo frames. The level picks one of six names (0 to
     * 5). Any exception, including a level out of range, is caught, and the rows not yet filled
     * stay null.
     */
    public static Bitmap[][] loadBoxBitmaps(int level){
        Bitmap[][] result;
        if(!sResourceReady){
            result = null;
            return result;
        }else{
            result = new Bitmap[2][];
        }

        try {
            // 0 box   1 halo
            String[] boxInfo = {"woodBox","ironBox","copperBox","silverBox","goldBox","magicBox"};
            String[] haloInfo ={"woodHalo","ironHalo","copperHalo","silverHalo","goldHalo","magicHalo"};
            String boxType = boxInfo[level];
            String haloType = haloInfo[level];

            // Index 0 is the box list and index 1 is the halo list; findBoxFiles returns both even
            // when the scan fails.
            List<List<File>> images = findBoxFiles(extractedPath,boxType,haloType);
            List<File> boxImages = images.get(0);
            List<File> haloImages = images.get(1);

            // inSampleSize 2 decodes each image at half its width and height.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;

            // The file at list position i is kept only if its name starts with boxType_0(i+2):
            // position 0 needs woodBox_02 and position 1 needs woodBox_03. The loop runs backward
            // so that remove(i) does not shift positions not yet visited.
            result[0] = new Bitmap[2];
            for(int i=boxImages.size()-1;i>=0;i--){
                File file = boxImages.get(i);
                if(file==null){
                    continue;
                }
                String name = boxType+"_0"+(i+2);
                if (file.getName().startsWith(name)) {
                    boxImages.remove(i);
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    result[0][i] = bitmap;
                }
            }

            // The halo row is sized to the number of matching files, so its length depends on what
            // the archive contains.
            int colorN = haloImages.size();
            result[1] = new Bitmap[colorN];
            for(int i=colorN-1;i>=0;i--){
                File color = haloImages.get(i);
                if(color==null){
                    continue;
                }
                // Halo names are 1-based with two-digit padding: index 0 gives _01 and index 8
                // gives _09. From index 9 on the number has no padding, so index 9 gives _10.
                String colorName = i>=9?haloType+"_"+(i+1):haloType+"_0"+(i+1);

                if (color.getName().startsWith(colorName)) {
                    haloImages.remove(i);
                    Bitmap bitmap1 = BitmapFactory.decodeFile(color.getAbsolutePath(), options);
                    result[1][i] = bitmap1;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Collects every .png file under the path, recursively, and skips names starting with a dot. A
     * path that does not exist and is not a directory gives an empty list.
     */
    private static final List<File> listPngFiles(String path){
        List<File> list = new ArrayList<>();
        try {
            File file = new File(path);
            if (file.exists() || file.isDirectory() || file.list() != null) {
                List<File> files = listFilesRecursive(file);
                for (File f : files) {
                    String fileName = f.getName();
                    if(fileName==null) continue;
                    if (fileName.endsWith(".png")) {
                        if( fileName.startsWith(".")){
                            continue;
                        }
                        list.add(f);
                    }//end if
                }//end for
            }//end if
        }catch (Exception e) {
            e.printStackTrace();
        }//end catch
        return list;
    }

    /**
     * Uses the same png filter as listPngFiles, then sorts files by substring. A name containing
     * both type strings is added to both lists.
     */
    private static final List<List<File>> findBoxFiles(String path,String boxType,String haloType){
        List<File> box = new ArrayList<>();
        List<File> halo = new ArrayList<>();
        List<List<File>> list = new ArrayList<>();
        try {
            File file = new File(path);
            if (file.exists() || file.isDirectory() || file.list() != null) {
                List<File> files = listFilesRecursive(file);
                for (File f : files) {
                    String fileName = f.getName();
                    if(fileName==null) continue;
                    if (fileName.endsWith(".png")) {
                        if( fileName.startsWith(".")){
                            continue;
                        }

                        if(fileName.contains(boxType)){
                            box.add(f);
                        }

                        if(fileName.contains(haloType)){
                            halo.add(f);
                        }

                    }//end if
                }//end for
            }//end if
        }catch (Exception e) {
            e.printStackTrace();
        }//end catch
        list.add(box);
        list.add(halo);
        return list;
    }

    /**
     * Returns only regular files; directories are walked into but never added. A plain file path
     * returns just that file.
     */
    private static List<File> listFilesRecursive(File file){
        List<File> list = new ArrayList<>();
        if(file!=null){
            if(file.isDirectory()){
                for(File subFile:file.listFiles()){
                    list.addAll(listFilesRecursive(subFile));
                }
            }else{
                list.add(file);
            }
        }
        return list;
    }

    /**
     * Nothing is shown when no view or context is attached; the toast appears centred.
     */
    public void showToast(CharSequence text) {
        if (getView() == null || getView().getContext() == null) return;
        Toast mNeedCloseToast = Toast.makeText(getView().getContext(), text, Toast.LENGTH_SHORT);
        mNeedCloseToast.setGravity(Gravity.CENTER, 0, 0);
        mNeedCloseToast.show();
    }

    /**
     * Delivered on the main thread; this is the event that undoes the disable in
     * onTreasureListError.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignBoxOpenClosedEvent event) {
        getView().setSigninEnabled(true);
    }

    @Override
    public void attachView(SigninView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Unregistering here balances the register in registerAndLoad.
     */
    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }
}

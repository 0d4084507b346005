/*
 * Keeps the ordered list of photos picked for sending, capped at MAX_COUNT, and reports the new
 * count to one optional listener. Every add, remove or clear calls notifyCountChanged afterwards.
 * containsPhoto and getCount only read the same list.
 */
package com.lorrarex.kratos.chat.manager;

import com.lorrarex.kratos.data.api.request.LocalPhotoData;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中照片管理者
 */

public class SelectedPhotoManager {

    /**
     * 最大图片选择数目
     */
    public static final int MAX_COUNT = 9;

    /**
     * Keeps the order in which photos were picked. contains and remove match entries through
     * LocalPhotoData.equals.
     */
    private List<LocalPhotoData> selectedPhotos = new ArrayList<>();

    /**
     * Holds a single listener, which setListener replaces. While it is null no count is reported.
     */
    private CountListener listener;

    /**
     * 添加图片
     *
     * @param photo 所添加的图片
     * @return 是否成功添加
     */
    public boolean addPhoto(LocalPhotoData photo) {
        // The cap is checked before the duplicate check. So with 9 photos selected, adding a photo
        // that is already in the list still returns false.
        if (getCount() >= MAX_COUNT) {
            return false;
        }
        // Below the cap a duplicate is not added again, yet the method still notifies with the
        // unchanged size and returns true.
        if (!selectedPhotos.contains(photo)) {
            selectedPhotos.add(photo);
        }
        notifyCountChanged(selectedPhotos.size());
        return true;
    }

    /**
     * 移除图片
     *
     * @param photo 所移除的图片
     */
    public void removePhoto(LocalPhotoData photo) {
        if (selectedPhotos.contains(photo)) {
            selectedPhotos.remove(photo);
        }
        // The listener is told the size even when the photo was not in the list and nothing
        // changed.
        notifyCountChanged(selectedPhotos.size());
    }

    /**
     * 是否包含此图片
     *
     * @param photo 所检查的图片
     * @return 是否包含
     */
    public boolean containsPhoto(LocalPhotoData photo) {
        return selectedPhotos.contains(photo);
    }

    /**
     * 清理所有图片
     */
    public void clear() {
        selectedPhotos.clear();
        notifyCountChanged(0);
    }

    /**
     * 通知图片数量变化
     *
     * @param count 图片数量
     */
    private void notifyCountChanged(int count) {
        if (listener != null) {
            listener.onCountChanged(count);
        }
    }

    /**
     * 获取所有选择的图片
     *
     * @return 选择的图片
     */
    public List<LocalPhotoData> getSelectedPhotos() {
        // Returns the backing list itself. Changes made through it are not checked against
        // MAX_COUNT and are not reported to the listener.
        return selectedPhotos;
    }

    /**
     * 获取图片数量
     *
     * @return 图片数量
     */
    public int getCount() {
        return selectedPhotos.size();
    }

    /**
     * 设置图片数量监听器
     *
     * @param listener 监听器
     */
    public void setListener(CountListener listener) {
        this.listener = listener;
    }

    /**
     * 图片数量监听器
     */
    public interface CountListener {
        /**
         * 当图片数量变化时的通知
         *
         * @param count 图片数量
         */
        void onCountChanged(int count);
    }
}

/*
 * Describes one local photo folder: its id, cover path, name, date added, and the photos gathered
 * in it. Photos are added one at a time with addLocalPhotoData, or the whole list is replaced.
 * getPhotoPaths turns the photos into display paths, taking each thumbnail when present and the
 * full file otherwise. Equality and hashing use only id and name, so two objects for the same
 * folder match even when their photo lists differ.
 */
package com.lorrarex.kratos.data.lcoal;

import android.text.TextUtils;

import com.lorrarex.kratos.data.api.request.LocalPhotoData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoDirectory implements Serializable {

    private static final long serialVersionUID = -7687676287307747086L;
    private String id;       //文件夹ID
    private String coverPath;   //封面路径
    private String name;    //名字
    private long dateAdded;

    /**
     * Starts empty so addLocalPhotoData can append at once; setLocalPhotoDataList puts the
     * caller's own list object in its place.
     */
    private List<LocalPhotoData> localPhotoDataList = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PhotoDirectory)) {
            return false;
        } else {
            PhotoDirectory directory = (PhotoDirectory) o;
            // Both id and name must be set; a null id or name on this object throws
            // NullPointerException.
            return this.id.equals(directory.id) && this.name.equals(directory.name);
        }
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals so equal directories hash alike; for example, an id
        // hash of 5 and a name hash of 2 give 157.
        return this.id.hashCode() * 31 + this.name.hashCode();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public List<LocalPhotoData> getLocalPhotoDataList() {
        return localPhotoDataList;
    }

    public void setLocalPhotoDataList(List<LocalPhotoData> localPhotoDataList) {
        this.localPhotoDataList = localPhotoDataList;
    }

    public void addLocalPhotoData(LocalPhotoData localPhotoData) {
        this.localPhotoDataList.add(localPhotoData);
    }

    public List<String> getPhotoPaths() {
        // Sized to the photo count, since each photo adds exactly one path and list order is kept.
        List<String> paths = new ArrayList<>(this.localPhotoDataList.size());
        for (LocalPhotoData localPhotoData : this.localPhotoDataList) {
            // A null or empty thumbnail path falls back to the local file path, which is added
            // even if it too is null.
            if (!TextUtils.isEmpty(localPhotoData.getThumbFilePath())) {
                paths.add(localPhotoData.getThumbFilePath());
            } else {
                paths.add(localPhotoData.getLocalFilePath());
            }
        }
        return paths;
    }

}

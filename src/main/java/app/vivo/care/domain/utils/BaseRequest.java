/*
 * Base for requests that carry an id and a list of multipart file parts. The id is serialized
 * under "id" and starts at -1. image is transient, so the serialized body leaves it out.
 */
package app.vivo.care.domain.utils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Keep
public class BaseRequest {
    @Expose
    @SerializedName("id")
    private int id = -1;
    private transient ArrayList<MultipartBody.Part> image = new ArrayList<>();

    public final int getId() {
        return this.id;
    }

    public final ArrayList<MultipartBody.Part> getImage() {
        return this.image;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Each call appends one part rather than replacing the list. The part uses key as the form
     * field name and the file's name from path as its filename. The file is not checked for
     * existence here.
     */
    public final void setImage(String path, String key) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(key, "key");
        File file = new File(path);
        this.image.add(MultipartBody.Part.Companion.createFormData(key, file.getName(), RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), file)));
    }

    /**
     * This replaces the whole list, dropping any parts added earlier by setImage(path, key).
     */
    public final void setImage(ArrayList<MultipartBody.Part> image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }
}

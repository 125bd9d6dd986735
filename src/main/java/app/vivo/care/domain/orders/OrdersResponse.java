/*
 * Wraps a list of orders together with the meta and links held by the base response. The
 * no-argument constructor passes mask 7 to the synthetic constructor, which replaces each masked
 * argument with a fresh empty ArrayList, Meta or Links, so all three start non-null.
 */
package app.vivo.care.domain.orders;

import response.BaseResponse;
import response.Links;
import response.Meta;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OrdersResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private ArrayList<Order> data;


    public OrdersResponse() {
        this(null, null, null, 7, null);
    }

    public OrdersResponse(ArrayList<Order> data, Meta meta, Links links) {
        super(meta,links);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(meta, "meta");
        Intrinsics.checkNotNullParameter(links, "links");
        this.data = data;
    }

    /**
     * Bit 1 defaults data, bit 2 defaults meta and bit 4 defaults links. With 7 = 1|2|4, every
     * argument is replaced.
     */
    public OrdersResponse(ArrayList list, Meta meta, Links links, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? new ArrayList() : list,
                (mask & 2) != 0 ? new Meta() : meta,
                (mask & 4) != 0 ? new Links() : links
        );
    }

    public final ArrayList<Order> getData() {
        return this.data;
    }


    public final void setData(ArrayList<Order> data) {
        // Null is rejected, so getData never returns null after construction.
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

}

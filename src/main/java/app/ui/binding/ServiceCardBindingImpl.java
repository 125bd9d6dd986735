/*
 * Binds one ServiceItem to a card that shows the service's name and image, and routes card clicks
 * to an ItemCallback. setService observes the item in slot 0, while setHandler only stores the
 * callback; both mark dirtyFlags and request a rebind. executeBindings updates the name and image
 * when the item changed or on a full pass. It installs the click listener only on the full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ItemCallback;
import app.vivo.care.domain.service.ServiceModel;
import services.ServiceItem;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import extensions.ViewExtensionsKt;
import callback.ClickHandler;

public class ServiceCardBindingImpl extends ServiceCardBinding implements ClickHandler.ClickCallback {

    /**
     * Installed on card during the full pass; created once, with callback id 1.
     */
    private final View.OnClickListener clickListener;
    /**
     * Bits: 1 item changed, 2 handler replaced, 4 full pass; guarded by synchronized(this).
     */
    private long dirtyFlags;

    private final AppCompatImageView imageView;

    private final ConstraintLayout itemLayout;
    /**
     * There is no id map, so all four views are located through binding tags.
     */
    private static final SparseIntArray viewIds = null;

    public ServiceCardBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private ServiceCardBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // One observable slot, the ServiceItem; views 3 and 1 become nameText and card.
        super(component, root, 1, (AppCompatTextView) views[3], (MaterialCardView) views[1]);
        dirtyFlags = -1L;
        nameText.setTag(null);
        card.setTag(null);
        itemLayout = (ConstraintLayout) views[0];
        itemLayout.setTag(null);
        imageView = (AppCompatImageView) views[2];
        imageView.setTag(null);
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
        // The first full pass sets the click listener and, with no item, passes null name and
        // image to the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private boolean onServiceChanged(ServiceItem item, int fieldId) {
        boolean dirtyRegistered = false;

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                dirtyRegistered = true;
                return dirtyRegistered;
            default:
                return dirtyRegistered;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object model, int fieldId) {
        switch (index) {
            case 0:
                return onServiceChanged((ServiceItem)model, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setHandler(ItemCallback vm) {
        serviceHandler = vm;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setService(ServiceItem item) {
        // Slot 0 now observes the new item, so its field changes come back through
        // onServiceChanged as bit 1.
        updateRegistration(0, item);
        serviceItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setService((ServiceItem) variable);
        } else if (4 == variableId) {
            setHandler((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public final void onClick(int vid, View view) {
        ItemCallback m1 = serviceHandler;
        ServiceItem m = serviceItem;
        if (((m1 != null)) && ((m) != null)) {
            m1.onItemAction(m.getService(), m.getPosition(), "service");
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // The bits are taken and cleared under the lock, so a change that arrives mid-pass
            // schedules another pass.
            dirtyFlags = 0L;
        }
        ServiceItem m = serviceItem;

        String vmOServiceName = null;


        String stringValueOfVmPosition = null;
        String vmOServiceImage = null;
        String vmOServiceName1 = null;
        ServiceModel vmOService = null;

        // Mask 5 means an item change or a full pass; a handler change alone (bit 2) skips this
        // section. A null item or null service leaves the name and image null, and those nulls are
        // still passed to the views.
        if ((flags & 5L) != 0L) {

            if ((flags & 5L) != 0L) {
                if (m != null) {
                    vmOService = m.getService();
                }
                if (vmOService != null) {
                    vmOServiceName1 = vmOService.getName();
                    vmOServiceImage = vmOService.getImage();
                }
                vmOServiceName = vmOServiceName1;
                stringValueOfVmPosition = vmOServiceImage;
            }
        }
        if ((flags & 5L) != 0L) {
                TextViewBindingAdapter.setText(nameText, vmOServiceName);
                ViewExtensionsKt.loadImage(imageView, stringValueOfVmPosition,
                        null, null);
        }
        // The listener is set only on the full pass, since clickListener never changes.
        if ((flags & 0x4L) != 0L) {
            card.setOnClickListener(clickListener);
        }
    }
}

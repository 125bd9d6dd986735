/*
 * Binds one team row: the bound TeamItem's Team supplies a name, a job and an image string, which
 * executeBindings writes into two text views and an avatar image. setItem registers the item in
 * observable slot 0 and marks bit 0x1, and invalidateAll marks 0x4. Either bit falls inside the
 * 0x5 mask that drives the view updates. The presenter is only stored, and setting it marks no
 * bits.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import about.TeamItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.vivo.care.domain.about.Team;
import app.base.ItemCallback;
import extensions.ViewExtensionsKt;

public class TeamItemBinding extends BaseTeamItemBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView jobText;

    public TeamItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TeamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setItem for the TeamItem.
        super(bindingComponent, root, 1
            );
        // Slot 0 is the root container, followed by the avatar, name and job in that order; each
        // tag is cleared after lookup.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatarImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.jobText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.jobText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked","raw"})
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) { 
            case 0 :
                return onTeamChange((TeamItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a field-0 notification from the item sets bit 0x1; other field ids return false.
     */
    private boolean onTeamChange(TeamItem team, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 13 sets the item and id 4 sets the presenter; any other id returns false without
        // touching state.
        if (13 == variableId) {
            setItem((TeamItem) variable);
        } else if (4 == variableId) {
            setPresenter((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so bits set during binding survive for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String teamName = null;
        java.lang.String teamJob = null;
        java.lang.String teamImage = null;
        Team team = null;
        TeamItem item = this.item;

        // If the item is null, or getTeam returns null, all three strings stay null, and those
        // nulls are still passed to loadImage and setText.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                team = item.getTeam();
            }
            if (team != null) {
                teamJob = team.getJob();
                teamName = team.getName();
                teamImage = team.getImage();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewExtensionsKt.loadImage(this.avatarImage, teamImage, null, null);
            TextViewBindingAdapter.setText(this.nameText, teamName);
            TextViewBindingAdapter.setText(this.jobText, teamJob);
        }
    }
    // setters
    @Override
    public void setPresenter(@Nullable ItemCallback presenter) {
        // Stores the presenter only. No dirty bit is set and no rebind is requested, so changing
        // the presenter alone does not refresh the row.
        this.presenter = presenter;
    }
    @Override
    public void setItem(@Nullable TeamItem item) {
        // The item is registered in slot 0 before the field is stored, so its own notifications
        // reach onTeamChange. Bit 0x1 and requestRebind then schedule the view update.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

}

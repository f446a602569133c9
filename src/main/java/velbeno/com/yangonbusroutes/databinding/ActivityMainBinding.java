/*
 * Exposes the views of the activity_main layout, including two cards with their texts, a floating
 * button, an ad view, an error container and a progress bar. The constructor maps the inflated
 * tree into an 11-slot array using viewsWithIds and casts each slot into its field. bind checks
 * the root's layout tag first. dirtyFlags, guarded by the instance lock, tracks pending rebinds
 * between invalidateAll and executeBindings.
 */
package velbeno.com.yangonbusroutes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import velbeno.com.yangonbusroutes.R;

public class ActivityMainBinding extends ViewDataBinding {
  /**
   * All bits start set, so hasPendingBindings reports a pending rebind until executeBindings runs.
   */
  private long dirtyFlags = -1L;

  private static final IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  public final RelativeLayout activityMain;
  public final AdView adView;
  public final FloatingActionButton bus;
  public final LinearLayout errorContainer;
  public final CardView fromCard;
  public final TextView fromText;
  public final LinearLayout linearLayout;
  private final FrameLayout rootLayout;
  public final ProgressBar progressBar;
  public final CardView toCard;
  public final TextView toText;

  public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size 11 is the root at index 0 plus ten mapped ids at indices 1 to 10. The indices
    // follow the static table, not the field order; for example, adView is at 8 and progressBar at
    // 10.
    Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);

    this.activityMain = ((RelativeLayout)bindings[1]);

    this.adView = ((AdView)bindings[8]);

    this.bus = ((FloatingActionButton)bindings[7]);
    this.errorContainer = ((LinearLayout)bindings[9]);
    this.fromCard = ((CardView)bindings[2]);
    this.fromText = ((TextView)bindings[4]);
    this.linearLayout = ((LinearLayout)bindings[3]);
    this.rootLayout = ((FrameLayout)bindings[0]);
    // The layout tag on the root has been used by bind and the mapping above, so it is cleared
    // here.
    this.rootLayout.setTag(null);

    this.progressBar = ((ProgressBar)bindings[10]);

    this.toCard = ((CardView)bindings[5]);
    this.toText = ((TextView)bindings[6]);

    setRootTag(root);
    // setRootTag links the root to this binding before invalidateAll sets the flags to 1 and
    // requests the first rebind.
    invalidateAll();
  }

  // whether a rebind is pending
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // This read shares its lock with invalidateAll and executeBindings, so it sees their latest
      // write.
      return this.dirtyFlags != 0L;
    }
  }

  public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
    // This throws for a null tag too, since equals is called on the string literal.
    if (!"layout/activity_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMainBinding(bindingComponent, view);
  }

  public void invalidateAll()
  {
    synchronized (this) {
      // A nonzero value means pending, and requestRebind leads to executeBindings, which clears
      // it.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  // clears the pending flags; the layout has no bound expressions
  @Override
  protected void executeBindings()
  {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Reading and zeroing together under the lock means an invalidate that races with this pass
      // sets the flags again and gets its own rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // No variables exist for this layout, so each id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Returning false means a reported field change never triggers a rebind.
    return false;
  }

  static { includes = null;

    // Each value is the array slot cast in the constructor. A new id needs a unique index below
    // the count passed to mapBindings.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.activity_main, 1);
    viewsWithIds.put(R.id.from_card, 2);
    viewsWithIds.put(R.id.linearLayout, 3);
    viewsWithIds.put(R.id.from_text, 4);
    viewsWithIds.put(R.id.to_card, 5);
    viewsWithIds.put(R.id.to_text, 6);
    viewsWithIds.put(R.id.bus, 7);
    viewsWithIds.put(R.id.adView, 8);
    viewsWithIds.put(R.id.error_container, 9);
    viewsWithIds.put(R.id.progressBar, 10);
  }
}

/*
 * Holds direct references to the views of the activity_detail layout. The constructor walks the
 * inflated tree once, collecting views into an array by the indices in viewsWithIds, and each
 * public field takes its entry from that array. bind checks the root's layout tag before any of
 * this runs. dirtyFlags is read and written only under the instance lock, and invalidateAll and
 * executeBindings use it to track whether a rebind is pending.
 */
package velbeno.com.yangonbusroutes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import velbeno.com.yangonbusroutes.R;

public class ActivityDetailBinding extends ViewDataBinding {
  private long dirtyFlags = -1L;

  private static final IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  public final LinearLayout errorContainer;
  private final LinearLayout rootLayout;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;

  public ActivityDetailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size 4 is the root at index 0 plus the three ids mapped to indices 1 to 3 below. Adding
    // a view to the table means raising this count and adding a cast here.
    Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);

    this.errorContainer = ((LinearLayout)bindings[2]);

    this.rootLayout = ((LinearLayout)bindings[0]);
    // The root's layout tag has already been checked by bind and used for mapping, so it is
    // cleared here.
    this.rootLayout.setTag(null);

    this.progressBar = ((ProgressBar)bindings[3]);
    this.recyclerView = ((RecyclerView)bindings[1]);

    setRootTag(root);
    invalidateAll();
  }

  // whether a rebind is pending
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.dirtyFlags != 0L;
    }
  }

  public static ActivityDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    // A missing tag or one naming another layout fails here. Because equals is called on the
    // literal, a null tag raises this exception rather than a NullPointerException.
    if (!"layout/activity_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDetailBinding(bindingComponent, view);
  }

  public void invalidateAll()
  {
    synchronized (this) {
      // Any nonzero value counts as pending. requestRebind schedules executeBindings, which resets
      // the flags to zero.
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
      // The read and reset happen in one locked step, so an invalidateAll that arrives afterwards
      // marks the flags again instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  static { includes = null;

    // The indices must be unique and smaller than the size given to mapBindings. Views whose ids
    // are absent from this table are not kept.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.recycler_view, 1);
    viewsWithIds.put(R.id.error_container, 2);
    viewsWithIds.put(R.id.progressBar, 3);
  }
}

/*
 * Binds the activity_detail_selector layout, whose root is a FrameLayout, to fields for its error
 * container, progress bar and list. The constructor collects views by id into an array using the
 * static viewsWithIds table, and the fields are filled from fixed indices. bind refuses a view
 * whose tag names another layout. dirtyFlags, shared under the instance lock, is set by
 * invalidateAll and cleared by executeBindings.
 */
package velbeno.com.yangonbusroutes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import velbeno.com.yangonbusroutes.R;

public class ActivityDetailSelectorBinding extends ViewDataBinding {
  private long dirtyFlags = -1L;

  private static final IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  public final LinearLayout errorContainer;
  private final FrameLayout rootLayout;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;

  public ActivityDetailSelectorBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Four slots cover the root at index 0 and recycler_view, error_container and progressBar at
    // indices 1, 2 and 3.
    Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);

    this.errorContainer = ((LinearLayout)bindings[2]);

    this.rootLayout = ((FrameLayout)bindings[0]);
    // The layout tag has already served bind and the mapping step, so the root no longer carries
    // it.
    this.rootLayout.setTag(null);

    this.progressBar = ((ProgressBar)bindings[3]);
    this.recyclerView = ((RecyclerView)bindings[1]);

    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, after setRootTag has attached this
    // binding to the root.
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

  public static ActivityDetailSelectorBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any other tag, including null, ends in this exception, because equals is called on the
    // literal.
    if (!"layout/activity_detail_selector_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDetailSelectorBinding(bindingComponent, view);
  }

  public void invalidateAll()
  {
    synchronized (this) {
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
      // Taking and zeroing the flags inside the lock means a later invalidateAll sets them again
      // and requests another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  static { includes = null;

    // Each index must match a cast in the constructor and stay below 4.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.recycler_view, 1);
    viewsWithIds.put(R.id.error_container, 2);
    viewsWithIds.put(R.id.progressBar, 3);
  }
}

/*
 * Gives typed access to the activity_search layout's button, text field, list and fast scroller.
 * The constructor fills a 5-slot array from the view tree using the viewsWithIds table, then casts
 * each slot into its field. bind accepts only a root tagged for this layout. dirtyFlags, guarded
 * by the instance lock, records a pending rebind that invalidateAll sets and executeBindings
 * clears.
 */
package velbeno.com.yangonbusroutes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import velbeno.com.yangonbusroutes.R;

public class ActivitySearchBinding extends ViewDataBinding {
  private long dirtyFlags = -1L;

  private static final IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  public final Button button;
  public final FastScroller fastScroll;
  private final LinearLayout rootLayout;
  public final RecyclerView recyclerView;
  public final EditText searchView;

  public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Five slots hold the root at index 0 and the button, search field, recycler view and fast
    // scroller at indices 1 to 4.
    Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);

    this.button = ((Button)bindings[1]);

    // The fast scroller comes from the recyclerviewfastscroll library and is found by the
    // fastscroll id at index 4.
    this.fastScroll = ((FastScroller)bindings[4]);

    this.rootLayout = ((LinearLayout)bindings[0]);
    // The root's layout tag has already been checked by bind and consumed by mapping, so it is
    // cleared here.
    this.rootLayout.setTag(null);

    this.recyclerView = ((RecyclerView)bindings[3]);
    this.searchView = ((EditText)bindings[2]);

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

  public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
    // A mismatched or null tag throws here. equals is called on the literal, so a null tag gives
    // this message rather than a NullPointerException.
    if (!"layout/activity_search_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySearchBinding(bindingComponent, view);
  }

  public void invalidateAll()
  {
    synchronized (this) {
      // Setting a nonzero value marks a rebind as pending, and requestRebind schedules
      // executeBindings to clear it.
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
      // The swap is done under the lock, so a concurrent invalidateAll either happens before it
      // and is consumed, or after it and marks the flags dirty again.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // With no declared variables, this rejects every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  static { includes = null;

    // Indices must match the casts in the constructor and stay below 5.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.button, 1);
    viewsWithIds.put(R.id.search_view, 2);
    viewsWithIds.put(R.id.recycler_view, 3);
    viewsWithIds.put(R.id.fastscroll, 4);
  }
}

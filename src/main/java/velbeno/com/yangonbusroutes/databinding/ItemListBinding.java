/*
 * Binds one list row of the item_list layout, holding an image and two text views inside a
 * ConstraintLayout root. The constructor maps the row's views by id into a 4-slot array, and the
 * fields take fixed slots. Two bind methods check the root's tag, and one of them supplies the
 * default binding component. dirtyFlags is guarded by the instance lock and shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package velbeno.com.yangonbusroutes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velbeno.com.yangonbusroutes.R;

public class ItemListBinding extends ViewDataBinding {
  /**
   * Initially all bits are set, so hasPendingBindings returns true until executeBindings clears them.
   */
  private long dirtyFlags = -1L;

  private static final IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  public final TextView busStops;
  public final ImageView imageView;
  private final ConstraintLayout rootLayout;
  public final TextView textView2;

  public ItemListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size 4 is the root at slot 0 plus imageView, textView2 and bus_stops at slots 1, 2 and
    // 3.
    Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);

    this.busStops = ((TextView)bindings[3]);

    this.imageView = ((ImageView)bindings[1]);

    this.rootLayout = ((ConstraintLayout)bindings[0]);
    // Once the views are mapped, the row root no longer needs its layout tag, so it is cleared.
    this.rootLayout.setTag(null);

    this.textView2 = ((TextView)bindings[2]);

    setRootTag(root);
    // Every new binding starts dirty, so a first executeBindings pass is scheduled right away.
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

  public static ItemListBinding bind(View view, DataBindingComponent bindingComponent) {
    // A row view inflated from another layout, or with no tag, throws here, because equals is
    // called on the literal.
    if (!"layout/item_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemListBinding(bindingComponent, view);
  }

  public static ItemListBinding bind(View view)
  {
    // This passes the default component from DataBindingUtil, so callers that have no component of
    // their own can still bind a row view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public void invalidateAll()
  {
    synchronized (this) {
      // Any nonzero value means pending, and the rebind this requests resets the flags to zero in
      // executeBindings.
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
      // Reading and clearing in one locked step keeps an invalidate that arrives afterwards from
      // being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // The layout has no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  static { includes = null;

    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.imageView, 1);
    viewsWithIds.put(R.id.textView2, 2);
    viewsWithIds.put(R.id.bus_stops, 3);
  }
}

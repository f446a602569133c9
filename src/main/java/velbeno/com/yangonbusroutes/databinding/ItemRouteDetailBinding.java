/*
 * Binds a route-detail row holding two plain views, an image, from and to text views, and an inner
 * container, all under a LinearLayout root. The constructor collects them by id into a 7-slot
 * array using viewsWithIds, and each field takes a fixed slot. Both bind overloads check the
 * root's layout tag, and one supplies the default component. dirtyFlags, read and written under
 * the instance lock, tracks pending rebinds.
 */
package velbeno.com.yangonbusroutes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import velbeno.com.yangonbusroutes.R;

public class ItemRouteDetailBinding extends ViewDataBinding {
  /**
   * All bits are set at first, so a rebind is pending until executeBindings clears them.
   */
  private long dirtyFlags = -1L;

  private static final IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  public final LinearLayout container;
  public final TextView fromText;
  public final ImageView image;
  private final LinearLayout rootLayout;
  public final TextView toText;
  public final View view1;
  public final View view2;

  public ItemRouteDetailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Seven slots cover the root at 0 and six mapped ids at 1 to 6. The casts below take slots out
    // of order, so container comes from 6 and view1 from 1.
    Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);

    this.container = ((LinearLayout)bindings[6]);

    this.fromText = ((TextView)bindings[4]);

    this.image = ((ImageView)bindings[2]);

    this.rootLayout = ((LinearLayout)bindings[0]);
    // The layout tag on the row root has done its job in bind and mapping, so it is cleared here.
    this.rootLayout.setTag(null);

    this.toText = ((TextView)bindings[5]);

    this.view1 = ((View)bindings[1]);
    // view1 and view2 are kept as plain View, so only View methods are available on them without a
    // cast.
    this.view2 = ((View)bindings[3]);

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

  public static ItemRouteDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    // A null tag also lands here, since equals is called on the literal rather than on the tag.
    if (!"layout/item_route_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemRouteDetailBinding(bindingComponent, view);
  }

  public static ItemRouteDetailBinding bind(View view)
  {
    // This uses the default component from DataBindingUtil in place of one supplied by the caller.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public void invalidateAll()
  {
    synchronized (this) {
      // The value 1 is nonzero, so hasPendingBindings reports true until the scheduled
      // executeBindings clears it.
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
      // The read and reset are one locked step, so an invalidate that comes later marks the flags
      // dirty again and gets its own pass.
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
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }

  static { includes = null;

    // Each index must be unique, below 7 and equal to the slot cast in the constructor.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view1, 1);
    viewsWithIds.put(R.id.image, 2);
    viewsWithIds.put(R.id.view2, 3);
    viewsWithIds.put(R.id.from_text, 4);
    viewsWithIds.put(R.id.to_text, 5);
    viewsWithIds.put(R.id.container, 6);
  }
}

package velbeno.com.yangonbusroutes.databinding;

import android.a.g;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velbeno.com.yangonbusroutes.R;

public class ItemListBinding extends g {
  /**
   * Initially all bits are set, so c returns true until b clears them.
   */
  private long dirtyFlags = -1L;

  private static final g.b_2 includes;
  private static final SparseIntArray viewsWithIds;
  public final TextView busStops;
  public final ImageView imageView;
  private final ConstraintLayout rootLayout;
  public final TextView textView2;

  public ItemListBinding(android.a.d_2 bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Four slots: the root at 0, then image, title text and bus stops text at 1 to 3.
    Object[] bindings = a(bindingComponent, root, 4, includes, viewsWithIds);

    this.busStops = ((TextView)bindings[3]);

    this.imageView = ((ImageView)bindings[1]);

    this.rootLayout = ((ConstraintLayout)bindings[0]);
    // Clearing the root tag makes a later bind on the same view fail its check.
    this.rootLayout.setTag(null);

    this.textView2 = ((TextView)bindings[2]);

    a(root);
    invalidateAll();
  }

  // whether a rebind is pending
  @Override
  public boolean c()
  {
    synchronized (this)
    {
      return this.dirtyFlags != 0L;
    }
  }

  public static ItemListBinding bind(View view, android.a.d_2 bindingComponent) {
    // A view with any other tag is refused before the slot casts run.
    if (!"layout/item_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemListBinding(bindingComponent, view);
  }

  public static ItemListBinding bind(View view)
  {
    // Uses the default binding component.
    return bind(view, android.a.e_2.a());
  }

  public void invalidateAll()
  {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    e();
  }

  // clears the pending flags; the layout has no bound expressions
  @Override
  protected void b()
  {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
  }

  static { includes = null;

    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.imageView, 1);
    viewsWithIds.put(R.id.textView2, 2);
    viewsWithIds.put(R.id.bus_stops, 3);
  }
}

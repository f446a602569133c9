package android.a;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Stand-in for the shrunk name of the data-binding runtime's ViewDataBinding: hands each call on
 * to com.android.databinding:library's class of that name.
 */
public abstract class g extends ViewDataBinding {

    protected g(d_2 bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // mapBindings
    protected static Object[] a(d_2 bindingComponent, View root, int numBindings, b_2 includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    // setRootTag
    protected void a(View view) {
        setRootTag(view);
    }

    // requestRebind
    protected void e() {
        requestRebind();
    }

    // hasPendingBindings
    public abstract boolean c();

    // executeBindings
    protected abstract void b();

    @Override
    public boolean hasPendingBindings() {
        return c();
    }

    @Override
    protected void executeBindings() {
        b();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    // IncludedLayouts
    protected static class b_2 extends IncludedLayouts {
        public b_2(int bindingCount) {
            super(bindingCount);
        }
    }
}

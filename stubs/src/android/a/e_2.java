package android.a;

import android.databinding.DataBindingUtil;

/**
 * Stand-in for the shrunk name of DataBindingUtil: a() hands on to getDefaultComponent().
 */
public class e_2 {

    public static d_2 a() {
        return (d_2) DataBindingUtil.getDefaultComponent();
    }
}

/*
 * Turns a layout resource id, or the tag string on a layout's root view, into the generated
 * binding for one of the four activity layouts. getLayoutId maps a tag to its id, and
 * getDataBinder binds a single root view with that layout's binding class. Anything else yields
 * null or 0.
 */
package android.databinding;

import android.view.View;

import velbeno.com.yangonbusroutes.R;
import velbeno.com.yangonbusroutes.databinding.ActivityDetailBinding;
import velbeno.com.yangonbusroutes.databinding.ActivityDetailSelectorBinding;
import velbeno.com.yangonbusroutes.databinding.ActivityMainBinding;
import velbeno.com.yangonbusroutes.databinding.ActivitySearchBinding;

/**
 * Maps each activity layout to its binding, as the data-binding compiler writes it for
 * DataBindingUtil.
 */
class DataBinderMapper {

    final static int TARGET_MIN_SDK = 21;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return ActivityMainBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_search) {
            return ActivitySearchBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_detail_selector) {
            return ActivityDetailSelectorBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_detail) {
            return ActivityDetailBinding.bind(view, bindingComponent);
        }
        // A layout not listed here, such as item_list, gets null.
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Tags end in "_0". For example, "layout/activity_search_0" gives R.layout.activity_search,
     * and an unknown tag gives 0.
     */
    int getLayoutId(String tag) {
        if ("layout/activity_main_0".equals(tag)) {
            return R.layout.activity_main;
        } else if ("layout/activity_search_0".equals(tag)) {
            return R.layout.activity_search;
        } else if ("layout/activity_detail_selector_0".equals(tag)) {
            return R.layout.activity_detail_selector;
        } else if ("layout/activity_detail_0".equals(tag)) {
            return R.layout.activity_detail;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        return null;
    }
}

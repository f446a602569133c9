package com.futuremind.recyclerviewfastscroll;

/**
 * Part of the replacement for the fast-scroll library, which is not served: the adapter of a list
 * with a FastScroller gives the title that the bubble shows for a row.
 */
public interface SectionTitleProvider {

    String getSectionTitle(int position);
}

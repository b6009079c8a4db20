/*
 * Callbacks that the history views raise; onHistoryClick carries the past keyword.
 */
package com.priveria.weipa.ui.search.view;

/**
 * What the search-history views report: a tapped past search, and the request to clear them.
 */
public interface SearchHistoryListener {
    void onHistoryClick(String keyword);

    void onClearHistory();
}

/*
 * Declares a single no-argument callback, onLoadMore, for implementers to handle.
 */
package com.example.kubixpc2.believerswedding.Adaptors;

public interface OnLoadmoreListener {
    void onLoadMore();
}

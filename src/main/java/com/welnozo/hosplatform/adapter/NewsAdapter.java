/*
 * Supplies NameListAdapter with each news item's name; rows, taps and the one-second tap guard
 * come from the base class.
 */
package com.welnozo.hosplatform.adapter;

import android.content.Context;

import com.welnozo.hosplatform.model.NewsModel;

import java.util.List;

/**
 * News list: a row per item showing its name.
 */
public class NewsAdapter extends NameListAdapter<NewsModel> {

    public NewsAdapter(List<NewsModel> newsModelList, Context mCtx, OnItemClickListener mOnItemClickListener) {
        super(newsModelList, mCtx, mOnItemClickListener);
    }

    @Override
    protected String nameOf(NewsModel item) {
        return item.getName();
    }
}

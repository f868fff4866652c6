/*
 * Holds typed references to the views of the activity_search layout: a search bar and search view,
 * a progress indicator, an empty-data message, and recycler views with title texts. The inflate
 * overloads build the tree from the layout and pass its root to bind. bind finds each child by id
 * and only then calls the private constructor, so every field of a returned binding is non-null.
 * If a child is missing, bind throws an exception naming that child's id instead of returning.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

/**
 * View binding for the activity_search layout.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearProgressIndicator contentLoadingProgressIndicator;

    @NonNull
    public final TextView emptyDataTextView;

    /**
     * Filled by casting the root in bind, so it is the same view that getRoot returns.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RecyclerView recipeResultRecyclerView;

    @NonNull
    public final TextView recipeTitleTextView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final SearchBar searchbar;

    @NonNull
    public final RecyclerView tagsRecyclerview;

    @NonNull
    public final RecyclerView videoResultRecyclerView;

    @NonNull
    public final TextView videoTitleTextView;

    /**
     * Only bind calls this, after all nine lookups succeed; it just stores each view.
     */
    private ActivitySearchBinding(@NonNull RelativeLayout rootView,
                                  @NonNull LinearProgressIndicator contentLoadingProgressIndicator,
                                  @NonNull TextView emptyDataTextView, @NonNull RelativeLayout main,
                                  @NonNull RecyclerView recipeResultRecyclerView,
                                  @NonNull TextView recipeTitleTextView,
                                  @NonNull SearchView searchView, @NonNull SearchBar searchbar,
                                  @NonNull RecyclerView tagsRecyclerview,
                                  @NonNull RecyclerView videoResultRecyclerView,
                                  @NonNull TextView videoTitleTextView) {
        this.rootView = rootView;
        this.contentLoadingProgressIndicator = contentLoadingProgressIndicator;
        this.emptyDataTextView = emptyDataTextView;
        this.main = main;
        this.recipeResultRecyclerView = recipeResultRecyclerView;
        this.recipeTitleTextView = recipeTitleTextView;
        this.searchView = searchView;
        this.searchbar = searchbar;
        this.tagsRecyclerview = tagsRecyclerview;
        this.videoResultRecyclerView = videoResultRecyclerView;
        this.videoTitleTextView = videoTitleTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params are derived from a container and the view is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the root returned here
        // as the layout's own root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be named in the error.
        int id;
        // Any null lookup breaks out of this block to the exception below; success returns from
        // inside it.
        missingId:
        {
            id = R.id.contentLoadingProgressIndicator;
            // Checked first, so if this view is among several missing ones, it is the one
            // reported.
            LinearProgressIndicator contentLoadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (contentLoadingProgressIndicator == null) {
                break missingId;
            }

            id = R.id.emptyDataTextView;
            TextView emptyDataTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataTextView == null) {
                break missingId;
            }

            // Needs no id. A root that is not a RelativeLayout throws ClassCastException here, and
            // only after the first two lookups have passed.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.recipeResultRecyclerView;
            RecyclerView recipeResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recipeResultRecyclerView == null) {
                break missingId;
            }

            id = R.id.recipeTitleTextView;
            TextView recipeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (recipeTitleTextView == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.searchbar;
            SearchBar searchbar = ViewBindings.findChildViewById(rootView, id);
            if (searchbar == null) {
                break missingId;
            }

            id = R.id.tagsRecyclerview;
            RecyclerView tagsRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (tagsRecyclerview == null) {
                break missingId;
            }

            id = R.id.videoResultRecyclerView;
            RecyclerView videoResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (videoResultRecyclerView == null) {
                break missingId;
            }

            id = R.id.videoTitleTextView;
            TextView videoTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (videoTitleTextView == null) {
                break missingId;
            }

            // Reached only when all nine views were found. The root is cast again for the rootView
            // argument, which the earlier cast has already shown will succeed.
            return new ActivitySearchBinding((RelativeLayout) rootView,
                    contentLoadingProgressIndicator, emptyDataTextView, main, recipeResultRecyclerView,
                    recipeTitleTextView, searchView, searchbar, tagsRecyclerview,
                    videoResultRecyclerView, videoTitleTextView);
        }
        // Converts the id of the failed lookup into its full resource name, for example ending in
        // id/searchbar, so the error names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter.
package androidx.viewpager2.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A pager adapter whose pages are fragments; each fragment is added once and its view put into the page shown. */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    final Lifecycle mLifecycle;
    final FragmentManager mFragmentManager;
    final HashMap<Long, Fragment> mFragments = new HashMap<>();
    final HashMap<Long, FrameLayout> mContainers = new HashMap<>();

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        mFragmentManager = fragmentManager;
        mLifecycle = lifecycle;
        super.setHasStableIds(true);
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (fm != mFragmentManager) {
                    return;
                }
                for (Map.Entry<Long, Fragment> entry : mFragments.entrySet()) {
                    if (entry.getValue() == f) {
                        FrameLayout container = mContainers.get(entry.getKey());
                        if (container != null) {
                            addViewToContainer(v, container);
                        }
                    }
                }
            }
        }, false);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public abstract int getItemCount();

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable Ids are required for the adapter to function properly, and the adapter takes care of setting the flag.");
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = holder.getItemId();
        FrameLayout container = holder.getContainer();
        mContainers.put(itemId, container);
        gcFragments();
        Fragment fragment = mFragments.get(itemId);
        if (fragment == null) {
            fragment = createFragment(position);
            mFragments.put(itemId, fragment);
        }
        placeFragment(fragment, container);
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        long itemId = holder.getItemId();
        if (mContainers.get(itemId) == holder.getContainer()) {
            mContainers.remove(itemId);
        }
        // The library removes the fragment here and saves its state for when the item is bound
        // again; this stub only empties the container, and the fragment stays added in mFragments
        // until gcFragments finds its id out of range.
        holder.getContainer().removeAllViews();
    }

    @Override
    public final boolean onFailedToRecycleView(FragmentViewHolder holder) {
        return true;
    }

    private void placeFragment(Fragment fragment, FrameLayout container) {
        View view = fragment.getView();
        if (fragment.isAdded()) {
            if (view != null) {
                addViewToContainer(view, container);
            }
            return;
        }
        // The fragment is added with no maximum lifecycle, so offscreen pages' fragments are
        // resumed like the shown one; the library caps those at STARTED.
        mFragmentManager.beginTransaction().add(fragment, "f" + keyOf(fragment)).commitNow();
        view = fragment.getView();
        if (view != null) {
            addViewToContainer(view, container);
        }
    }

    private long keyOf(Fragment fragment) {
        for (Map.Entry<Long, Fragment> entry : mFragments.entrySet()) {
            if (entry.getValue() == fragment) {
                return entry.getKey();
            }
        }
        return RecyclerView.NO_ID;
    }

    private void gcFragments() {
        ArrayList<Long> gone = new ArrayList<>();
        for (Long itemId : mFragments.keySet()) {
            if (!containsItem(itemId)) {
                gone.add(itemId);
            }
        }
        for (Long itemId : gone) {
            Fragment fragment = mFragments.remove(itemId);
            mContainers.remove(itemId);
            if (fragment != null && fragment.isAdded() && !mFragmentManager.isDestroyed()) {
                mFragmentManager.beginTransaction().remove(fragment).commitNow();
            }
        }
    }

    void addViewToContainer(View view, FrameLayout container) {
        if (view.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}

// Stand-in for androidx.fragment.app.FragmentActivity.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;

import androidx.activity.ComponentActivity;

/** An activity that hosts fragments and moves them along its own lifecycle. */
public class FragmentActivity extends ComponentActivity {
    private static final String FRAGMENTS = "androidx.fragment.app.FragmentActivity.fragments";
    final FragmentManager mFragments = new FragmentManager(this, null);
    private final SparseArray<Fragment> pendingFragmentResults = new SparseArray<>();
    private int nextRequestIndex;
    private boolean created;

    public FragmentActivity() {
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.dispatchCreate();
        ArrayList<Bundle> saved = savedInstanceState == null ? null : savedInstanceState.getParcelableArrayList(FRAGMENTS);
        for (int i = 0; saved != null && i < saved.size(); i++) {
            Fragment fragment;
            try {
                fragment = (Fragment) Class.forName(saved.get(i).getString("class")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot restore a fragment", e);
            }
            fragment.setArguments(saved.get(i).getBundle("arguments"));
            mFragments.beginTransaction().add(saved.get(i).getInt("id"), fragment, saved.get(i).getString("tag")).commit();
        }
    }

    /** Keeps the fragments shown in a container, so that a recreated activity shows them again. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps only class, container id, tag and arguments of fragments in containers, unlike the
        // library, which saves every fragment's own state and the back stack.
        ArrayList<Bundle> saved = new ArrayList<>();
        for (Fragment fragment : mFragments.added) {
            if (fragment.mContainerId != 0) {
                Bundle state = new Bundle();
                state.putString("class", fragment.getClass().getName());
                state.putInt("id", fragment.mContainerId);
                state.putString("tag", fragment.mTag);
                state.putBundle("arguments", fragment.mArguments);
                saved.add(state);
            }
        }
        outState.putParcelableArrayList(FRAGMENTS, saved);
    }

    @Override
    protected void onStart() {
        if (!created) {
            created = true;
            mFragments.dispatchActivityCreated();
        }
        mFragments.executePendingTransactions();
        super.onStart();
        mFragments.dispatchStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes fragments in onResume, unlike the library, which does it from onPostResume.
        mFragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        mFragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (mFragments.popBackStackImmediate()) {
            return;
        }
        super.onBackPressed();
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int index = nextRequestIndex++ % 0xfffe;
        pendingFragmentResults.put(index, fragment);
        startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int requestIndex = requestCode >> 16;
        if (requestIndex != 0) {
            requestIndex--;
            Fragment fragment = pendingFragmentResults.get(requestIndex);
            pendingFragmentResults.remove(requestIndex);
            if (fragment != null && mFragments.findFragmentForResult(fragment) != null) {
                fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

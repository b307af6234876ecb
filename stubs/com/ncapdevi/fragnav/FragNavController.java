// Stand-in of the FragNav library (com.ncapdevi:frag-nav), written for this project.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ncapdevi.fragnav.tabhistory.CurrentTabStrategy;
import com.ncapdevi.fragnav.tabhistory.NavigationStrategy;
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Tab navigator: one stack of fragments per tab, shown in one container of a FragmentManager.
 * Root fragments come from the {@link RootFragmentListener}; push, pop, switch tab and clear
 * stack change what the container shows.
 */
public class FragNavController {

    /** Fragments left behind are detached. */
    public static final int DETACH = 0;
    /** Fragments left behind are hidden. */
    public static final int HIDE = 1;
    /** Detached when navigating within a tab, hidden when switching tabs. */
    public static final int DETACH_ON_NAVIGATE_HIDE_ON_SWITCH = 2;
    /** Fragments left behind lose their views (the stand-in detaches them). */
    public static final int REMOVE = 3;

    private static final String EXTRA_CURRENT_TAB = "com.ncapdevi.fragnav.current_tab";
    private static final String EXTRA_TAB_TAGS = "com.ncapdevi.fragnav.tab_tags_";
    private static final String EXTRA_TAB_HISTORY = "com.ncapdevi.fragnav.tab_history";
    private static final String EXTRA_TAG_COUNT = "com.ncapdevi.fragnav.tag_count";

    /**
     * Supplies the root fragment of each tab.
     */
    public interface RootFragmentListener {

        int getNumberOfRootFragments();

        @NonNull
        Fragment getRootFragment(int index);
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Stack<Fragment>> fragmentStacks = new ArrayList<>();
    private final List<Integer> tabHistory = new ArrayList<>();

    private RootFragmentListener rootFragmentListener;
    private NavigationStrategy navigationStrategy = new CurrentTabStrategy();
    private int fragmentHideStrategy = DETACH;
    private int currentStackIndex = -1;
    private int tagCount;

    public FragNavController(@NonNull FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setRootFragmentListener(RootFragmentListener rootFragmentListener) {
        this.rootFragmentListener = rootFragmentListener;
    }

    public void setFragmentHideStrategy(int fragmentHideStrategy) {
        this.fragmentHideStrategy = fragmentHideStrategy;
    }

    public void setNavigationStrategy(NavigationStrategy navigationStrategy) {
        this.navigationStrategy = navigationStrategy;
    }

    /**
     * Sets up the tab stacks and shows the root of tab {@code index}, or restores the stacks saved
     * by {@link #onSaveInstanceState(Bundle)}.
     */
    public void initialize(int index, @Nullable Bundle savedInstanceState) {
        // Only a listener can supply roots here. The library also accepts a fixed list of root
        // fragments and throws only when neither is set.
        if (rootFragmentListener == null) {
            throw new IllegalStateException("A RootFragmentListener must be set before initialize");
        }
        if (savedInstanceState != null && restore(savedInstanceState)) {
            return;
        }
        fragmentStacks.clear();
        tabHistory.clear();
        int count = rootFragmentListener.getNumberOfRootFragments();
        for (int i = 0; i < count; i++) {
            fragmentStacks.add(new Stack<>());
        }
        checkIndex(index);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment.getId() == containerId) {
                transaction.remove(fragment);
            }
        }
        currentStackIndex = index;
        tabHistory.add(index);
        Fragment root = rootFragmentListener.getRootFragment(index);
        fragmentStacks.get(index).push(root);
        transaction.add(containerId, root, newTag(root));
        commit(transaction);
    }

    /** The fragment on top of the current tab, or null before initialize. */
    @Nullable
    public Fragment getCurrentFrag() {
        if (currentStackIndex < 0 || fragmentStacks.get(currentStackIndex).isEmpty()) {
            return null;
        }
        return fragmentStacks.get(currentStackIndex).peek();
    }

    public int getCurrentStackIndex() {
        return currentStackIndex;
    }

    /** Shows the top of tab {@code index}, creating its root fragment the first time. */
    public void switchTab(int index) {
        checkIndex(index);
        if (index == currentStackIndex) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        leave(transaction, getCurrentFrag(), fragmentHideStrategy != DETACH);
        currentStackIndex = index;
        tabHistory.remove(Integer.valueOf(index));
        tabHistory.add(index);
        Stack<Fragment> stack = fragmentStacks.get(index);
        if (stack.isEmpty()) {
            Fragment root = rootFragmentListener.getRootFragment(index);
            stack.push(root);
            transaction.add(containerId, root, newTag(root));
        } else {
            enter(transaction, stack.peek());
        }
        commit(transaction);
    }

    /** Pushes {@code fragment} on the current tab's stack and shows it. */
    public void pushFragment(@Nullable Fragment fragment) {
        // There are no transaction options here, so pushes, switches and pops run without
        // animations; the library also has overloads that take FragNavTransactionOptions.
        if (fragment == null || currentStackIndex < 0) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        leave(transaction, getCurrentFrag(), fragmentHideStrategy == HIDE);
        fragmentStacks.get(currentStackIndex).push(fragment);
        transaction.add(containerId, fragment, newTag(fragment));
        commit(transaction);
    }

    /**
     * Pops the top of the current tab. At the root of a tab the navigation strategy decides:
     * with {@link UniqueTabHistoryStrategy} the previously visited tab is switched to.
     *
     * @return false when nothing could be popped
     */
    public boolean popFragment() {
        if (currentStackIndex < 0) {
            return false;
        }
        Stack<Fragment> stack = fragmentStacks.get(currentStackIndex);
        if (stack.size() > 1) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(stack.pop());
            enter(transaction, stack.peek());
            commit(transaction);
            return true;
        }
        // Only UniqueTabHistoryStrategy is acted on here, and any other strategy just returns
        // false at a tab root. The library also has UnlimitedTabHistoryStrategy, which walks back
        // through every tab visit in order.
        if (navigationStrategy instanceof UniqueTabHistoryStrategy && tabHistory.size() > 1) {
            tabHistory.remove(tabHistory.size() - 1);
            int previous = tabHistory.get(tabHistory.size() - 1);
            FragNavSwitchController controller =
                    ((UniqueTabHistoryStrategy) navigationStrategy).getFragNavSwitchController();
            if (controller != null) {
                controller.switchTab(previous, null);
            }
            if (currentStackIndex != previous) {
                switchTab(previous);
            }
            return true;
        }
        return false;
    }

    /** Pops every fragment of the current tab above its root. */
    public void clearStack() {
        if (currentStackIndex < 0) {
            return;
        }
        Stack<Fragment> stack = fragmentStacks.get(currentStackIndex);
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.size() > 1) {
            transaction.remove(stack.pop());
        }
        enter(transaction, stack.peek());
        commit(transaction);
    }

    /** Saves the tabs' stacks (by fragment tag) so that initialize can restore them. */
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(EXTRA_CURRENT_TAB, currentStackIndex);
        outState.putInt(EXTRA_TAG_COUNT, tagCount);
        outState.putIntegerArrayList(EXTRA_TAB_HISTORY, new ArrayList<>(tabHistory));
        for (int i = 0; i < fragmentStacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : fragmentStacks.get(i)) {
                tags.add(fragment.getTag());
            }
            outState.putStringArrayList(EXTRA_TAB_TAGS + i, tags);
        }
    }

    private boolean restore(Bundle savedInstanceState) {
        int index = savedInstanceState.getInt(EXTRA_CURRENT_TAB, -1);
        int count = rootFragmentListener.getNumberOfRootFragments();
        if (index < 0 || index >= count) {
            return false;
        }
        List<Stack<Fragment>> stacks = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Stack<Fragment> stack = new Stack<>();
            ArrayList<String> tags = savedInstanceState.getStringArrayList(EXTRA_TAB_TAGS + i);
            if (tags != null) {
                for (String tag : tags) {
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment == null) {
                        return false;
                    }
                    stack.push(fragment);
                }
            }
            stacks.add(stack);
        }
        if (stacks.get(index).isEmpty()) {
            return false;
        }
        fragmentStacks.clear();
        fragmentStacks.addAll(stacks);
        tabHistory.clear();
        ArrayList<Integer> history = savedInstanceState.getIntegerArrayList(EXTRA_TAB_HISTORY);
        if (history != null) {
            tabHistory.addAll(history);
        }
        tagCount = savedInstanceState.getInt(EXTRA_TAG_COUNT, 0);
        currentStackIndex = index;
        return true;
    }

    private void leave(FragmentTransaction transaction, @Nullable Fragment fragment, boolean hide) {
        if (fragment == null) {
            return;
        }
        if (fragmentHideStrategy == REMOVE) {
            transaction.detach(fragment);
        } else if (hide) {
            transaction.hide(fragment);
        } else {
            transaction.detach(fragment);
        }
    }

    private void enter(FragmentTransaction transaction, Fragment fragment) {
        transaction.attach(fragment);
        transaction.show(fragment);
    }

    private String newTag(Fragment fragment) {
        return fragment.getClass().getName() + (++tagCount);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= fragmentStacks.size()) {
            throw new IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, "
                    + "Index : " + index + ", current stack size : " + fragmentStacks.size());
        }
    }

    private void commit(FragmentTransaction transaction) {
        if (fragmentManager.isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}

/*
 * Keeps the fragment_us_item_storage views in step with a UsItemStorageViewModel. Setting vm,
 * calling invalidateAll, or a change in one of the two observed LiveData (otherServerStorageItems,
 * isSearchBarShown) sets bits in mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of those bits and updates only the views whose mask matches. The vm is also passed down
 * to the three included bindings, which are invalidated, given the lifecycle owner and executed
 * together with this one. Every access to mDirtyFlags is guarded by synchronized(this).
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel;

public class FragmentUsItemStorageBindingImpl extends FragmentUsItemStorageBinding {

  /**
   * Maps each include to a slot in the 17-slot bindings array by the index of its parent view. The
   * include under parent 0 goes to slot 7, under 1 to slot 6, and under 3 to slot 8.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that are found by resource id rather than by binding tag, each with a fixed slot from 9
   * to 16.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, new String[] {"include_item_search"}, new int[] {7}, new int[] {R.layout.include_item_search});
    sIncludes.setIncludes(1, new String[] {"include_item_money"}, new int[] {6}, new int[] {R.layout.include_item_money});
    sIncludes.setIncludes(3, new String[] {"include_item_rv"}, new int[] {8}, new int[] {R.layout.include_item_rv});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_exp, 9);
    sViewsWithIds.put(R.id.iv_filter, 10);
    sViewsWithIds.put(R.id.iv_mult_select, 11);
    sViewsWithIds.put(R.id.tv_storage_closed, 12);
    sViewsWithIds.put(R.id.layout_refresh, 13);
    sViewsWithIds.put(R.id.layout_swipe_refresh, 14);
    sViewsWithIds.put(R.id.layout_select_role_notice, 15);
    sViewsWithIds.put(R.id.tv_invite_info, 16);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * mboundView1, bindings slot 1, is the parent of includeMoney. Its visibility is always the
   * opposite of the search include's.
   */
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView3;
  /**
   * mboundView4 shares one visibility value with rvItemToOtherServer, both driven by the size of
   * the item list.
   */
  @NonNull
  private final LinearLayout mboundView4;
  // variables
  @Nullable
  private OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;
  // runtime
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated tree once and fills the 17-slot array. The private constructor
   * then casts each slot.
   */
  public FragmentUsItemStorageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentUsItemStorageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the count of local observable ids, 0 to 4, that onFieldChange handles. The tagged
    // views ivStartSearch and rvItemToOtherServer sit in slots 2 and 5.
    super(bindingComponent, root, 5
        , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[8]
        , (com.aldetix.jingtu.databinding.IncludeItemMoneyBinding) bindings[6]
        , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        );
    // Registers each include as contained in this binding. executeBindings later runs them through
    // executeBindingsOn.
    setContainedBinding(this.includeItemRv);
    setContainedBinding(this.includeMoney);
    setContainedBinding(this.includeSearch);
    // Clears the layout's binding tags on the tagged views once they are mapped. setRootTag then
    // records this binding on the root.
    this.ivStartSearch.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.rvItemToOtherServer.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is the full-rebind bit. It belongs to every mask tested in executeBindings (0xb8,
      // 0xa0, 0xa8, 0xb0), so every branch runs.
      mDirtyFlags = 0x80L;
    }
    // Each include keeps its own dirty state, so it has to be invalidated separately.
    includeMoney.invalidateAll();
    includeSearch.invalidateAll();
    includeItemRv.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own bits are checked first. A pending change in any include also counts,
    // because it still needs a pass.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeMoney.hasPendingBindings()) {
      return true;
    }
    if (includeSearch.hasPendingBindings()) {
      return true;
    }
    if (includeItemRv.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so the caller can tell the value was
    // ignored.
    boolean variableSet = true;
    // 6: vm, 5: view
    if (6 == variableId) {
      setVm((com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel) variable);
    }
    else if (5 == variableId) {
      setView((android.view.View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable UsItemStorageViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x20 marks vm as changed. The notify call reports variable id 6 to property listeners, and
      // requestRebind schedules executeBindings.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public void setView(@Nullable android.view.View View) {
    // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
    // never reads mView.
    this.mView = View;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner down so the LiveData in the included layouts is observed with the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeMoney.setLifecycleOwner(lifecycleOwner);
    includeSearch.setLifecycleOwner(lifecycleOwner);
    includeItemRv.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 2 are the included bindings, and 3 and 4 are the vm LiveData registered in
    // executeBindings. A true return makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeSearch((com.aldetix.jingtu.databinding.IncludeItemSearchBinding) object, fieldId);
      case 1 :
        return onChangeIncludeItemRv((com.aldetix.jingtu.databinding.IncludeItemRvBinding) object, fieldId);
      case 2 :
        return onChangeIncludeMoney((com.aldetix.jingtu.databinding.IncludeItemMoneyBinding) object, fieldId);
      case 3 :
        return onChangeVmOtherServerStorageItems((androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>>) object, fieldId);
      case 4 :
        return onChangeVmIsSearchBarShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSearch(com.aldetix.jingtu.databinding.IncludeItemSearchBinding IncludeSearch, int fieldId) {
    // Only fieldId 0, a change to the whole object, sets a bit. Bit 0x1, like 0x2 and 0x4 of the
    // other includes, appears in no mask in executeBindings, so the change reaches the include
    // only through executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeItemRv(com.aldetix.jingtu.databinding.IncludeItemRvBinding IncludeItemRv, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeMoney(com.aldetix.jingtu.databinding.IncludeItemMoneyBinding IncludeMoney, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmOtherServerStorageItems(androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> VmOtherServerStorageItems, int fieldId) {
    // 0x8 selects the branch that sets list visibility and data.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsSearchBarShown(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSearchBarShown, int fieldId) {
    // 0x10 selects the branch that sets search-bar visibility.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change flagged during this pass then
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int vmIsSearchBarShownViewVISIBLEViewGONE = 0;
    com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel vm = mVm;
    int vmOtherServerStorageItemsIsEmptyViewGONEViewVISIBLE = 0;
    boolean vmOtherServerStorageItemsIsEmpty = false;
    java.util.List<com.aldetix.jingtu.data.model.both.ItemModel> vmOtherServerStorageItemsGetValue = null;
    com.example.common_base.views.recyclerview.GridSpaceItemDecoration vmItemDecoration = null;
    androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> vmOtherServerStorageItems = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearchBarShown = null;
    com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemToOtherServerAdapter vmItemToOtherServerAdapter = null;
    int vmIsSearchBarShownViewGONEViewVISIBLE = 0;
    java.lang.Boolean vmIsSearchBarShownGetValue = null;
    OnClickListenerImpl vmToStartSearchAndroidViewViewOnClickListener = null;

    // 0xb8 is full (0x80), vm (0x20), search flag (0x10) and list (0x8) combined. A change from an
    // include alone skips every read.
    if ((dirtyFlags & 0xb8L) != 0) {

        // Adapter, decoration and click listener depend only on vm, so they are read again only
        // when vm changes or on a full rebind.
        if ((dirtyFlags & 0xa0L) != 0 && vm != null) {
            // read vm.itemDecoration
            vmItemDecoration = vm.getItemDecoration();
            // read vm.itemToOtherServerAdapter
            vmItemToOtherServerAdapter = vm.getItemToOtherServerAdapter();

            // One listener object is reused across vm changes. When vm is null this block is
            // skipped, the local stays null and ivStartSearch's listener is cleared below.
            if (mVmToStartSearchAndroidViewViewOnClickListener == null) {
              mVmToStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            vmToStartSearchAndroidViewViewOnClickListener = mVmToStartSearchAndroidViewViewOnClickListener.setValue(vm);
        }
        if ((dirtyFlags & 0xa8L) != 0) {


            if (vm != null) {
              // read vm.otherServerStorageItems
              vmOtherServerStorageItems = vm.getOtherServerStorageItems();
            }
            // Moves observation slot 3 to the current LiveData. Passing null when vm is null drops
            // the previous observation.
            updateLiveDataRegistration(3, vmOtherServerStorageItems);


            // A null LiveData or null value counts as 0 items. For example, 3 items give size 3,
            // not empty, so VISIBLE, while an empty or missing list gives GONE.
            if (vmOtherServerStorageItems != null) {
              // read vm.otherServerStorageItems.getValue()
              vmOtherServerStorageItemsGetValue = vmOtherServerStorageItems.getValue();
            }
            // read (vm.otherServerStorageItems.getValue()).size()
            vmOtherServerStorageItemsIsEmptyViewGONEViewVISIBLE = ((vmOtherServerStorageItemsGetValue != null) ? (vmOtherServerStorageItemsGetValue.size()) : (0));
            // read vm.otherServerStorageItems.getValue().size() == 0
            vmOtherServerStorageItemsIsEmpty = (vmOtherServerStorageItemsIsEmptyViewGONEViewVISIBLE) == (0);
            if((dirtyFlags & 0xa8L) != 0) {
              if(vmOtherServerStorageItemsIsEmpty) {
                dirtyFlags |= 0x200L;
              }
              else {
                dirtyFlags |= 0x100L;
              }
            }
            // read vm.otherServerStorageItems.getValue().size() == 0 ? View.GONE : View.VISIBLE
            vmOtherServerStorageItemsIsEmptyViewGONEViewVISIBLE = vmOtherServerStorageItemsIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xb0L) != 0) {


            if (vm != null) {
              // read vm.isSearchBarShown
              vmIsSearchBarShown = vm.isSearchBarShown();
            }
            // Observation slot 4 follows vm.isSearchBarShown in the same way. Null stops the old
            // observation.
            updateLiveDataRegistration(4, vmIsSearchBarShown);


            // safeUnbox turns a null Boolean into false. True shows the search include and hides
            // mboundView1, while false or null does the reverse, so exactly one of the two is
            // visible.
            if (vmIsSearchBarShown != null) {
              // read vm.isSearchBarShown.getValue()
              vmIsSearchBarShownGetValue = vmIsSearchBarShown.getValue();
            }
            if((dirtyFlags & 0xb0L) != 0) {
              if(androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownGetValue)) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
              }
              else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
              }
            }
            // read vm.isSearchBarShown.getValue() ? View.VISIBLE : View.GONE
            vmIsSearchBarShownViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read vm.isSearchBarShown.getValue() ? View.GONE : View.VISIBLE
            vmIsSearchBarShownViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownGetValue) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
    }
    // The include vms are set here, before executeBindingsOn at the end, so the includes render
    // with the new vm in this same pass.
    if ((dirtyFlags & 0xa0L) != 0) {

      this.includeItemRv.setVm(vm);
      this.includeMoney.setVm(vm);
      this.includeSearch.setVm(vm);
      this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
      this.rvItemToOtherServer.setAdapter(vmItemToOtherServerAdapter);
      com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindDecoration(this.rvItemToOtherServer, vmItemDecoration);
    }
    if ((dirtyFlags & 0xb0L) != 0) {

      this.includeSearch.getRoot().setVisibility(vmIsSearchBarShownViewVISIBLEViewGONE);
      this.mboundView1.setVisibility(vmIsSearchBarShownViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xa8L) != 0) {

      this.mboundView4.setVisibility(vmOtherServerStorageItemsIsEmptyViewGONEViewVISIBLE);
      this.rvItemToOtherServer.setVisibility(vmOtherServerStorageItemsIsEmptyViewGONEViewVISIBLE);
      // A null list is passed through as is when vm or its value is missing.
      com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindAdapterDataList(this.rvItemToOtherServer, vmOtherServerStorageItemsGetValue);
    }
    // Runs each include's pending bindings after this binding's own views are updated.
    executeBindingsOn(includeMoney);
    executeBindingsOn(includeSearch);
    executeBindingsOn(includeItemRv);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The vm that clicks are forwarded to. It is replaced through setValue on each vm change.
     */
    private UsItemStorageViewModel value;
    public OnClickListenerImpl setValue(UsItemStorageViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to vm.toStartSearch.
      value.toStartSearch(arg0); 
    }
  }
}

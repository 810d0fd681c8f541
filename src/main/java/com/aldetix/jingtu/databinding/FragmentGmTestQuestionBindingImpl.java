/*
 * Concrete data binding for the question layout, turning changes in the view model into view
 * updates through a bit set, mDirtyFlags. setVm sets the vm bit and requests a rebind. Each of the
 * seven LiveData slots registered in executeBindings reports changes through onFieldChange, which
 * sets that slot's bit. executeBindings takes and clears the bits under the lock, re-reads only
 * the values whose bits are set, re-registers observation for them, and writes the results to text
 * views, the progress bar and one frame's visibility. The bit meanings are listed in the flag
 * mapping at the end of the class.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;

public class FragmentGmTestQuestionBindingImpl extends FragmentGmTestQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that have ids but no binding expressions to fixed slots 9–14 of the bindings array.
   * mapBindings places views that carry binding expressions by their binding tag, in slots 0–8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.tv_to_gm_test_rule, 11);
    sViewsWithIds.put(R.id.rv_selection, 12);
    sViewsWithIds.put(R.id.tv_next_question, 13);
    sViewsWithIds.put(R.id.tv_to_jingtu_rule, 14);
  }

  /**
   * Slots 0, 1, 6, 7 and 8 hold views that have binding expressions but no id, so they are kept
   * privately here rather than as public fields of the base class.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.FrameLayout mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;

  public FragmentGmTestQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's tree into a 15-slot array: slot 0 is the root, slots 1–8 are
    // views with binding expressions, and slots 9–14 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentGmTestQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of LiveData slots observed through updateLiveDataRegistration, numbered 0–6
    // in onFieldChange. Each cast relies on the layout placing that view type in that array slot.
    super(bindingComponent, root, 7
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the binding tags left on the views after mapping. setRootTag then records this
    // binding on the root so it can be found from the view, and invalidateAll schedules the first
    // full bind.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.FrameLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.pbQuestion.setTag(null);
    this.tvCurrentQuestionIndex.setTag(null);
    this.tvLeavedTime.setTag(null);
    this.tvQuestionAmount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setVm((com.aldetix.jingtu.ui.pages.player.gmtest.question.GmTestQuestionViewModel) variable);
    }
    else if (5 == variableId) {
      setView((android.view.View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model first, then sets flag 7 under the lock, so a concurrent executeBindings
   * either sees the bit or runs after it. notifyPropertyChanged(6) informs listeners on the vm
   * property, and requestRebind schedules executeBindings. Flag 7 is part of every mask, so a new
   * model, or null, makes every LiveData slot be read and registered again.
   */
  public void setVm(@Nullable com.aldetix.jingtu.ui.pages.player.gmtest.question.GmTestQuestionViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  /**
   * Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
   * reads nothing from it.
   */
  public void setView(@Nullable android.view.View View) {
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmNowQuestionIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeVmQuestionNums((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeVmNowQuestions((androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.us.GmTestQuestionModel>) object, fieldId);
      case 3 :
        return onChangeVmToShowCorrectAnswer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeVmCorrectAnswer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeVmNowQuestionNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeVmLeavedTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the data binding id for a change of the whole object. Bit 0x1 later selects only
   * the 0x281 branch and the progress write.
   */
  private boolean onChangeVmNowQuestionIndex(androidx.lifecycle.LiveData<java.lang.Integer> VmNowQuestionIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmQuestionNums(androidx.lifecycle.LiveData<java.lang.Integer> VmQuestionNums, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Flag 2 makes the next pass re-read both the domain and the name of the current question, which
   * feed mboundView1 and mboundView6.
   */
  private boolean onChangeVmNowQuestions(androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.us.GmTestQuestionModel> VmNowQuestions, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Flag 3 feeds only the visibility of mboundView7.
   */
  private boolean onChangeVmToShowCorrectAnswer(androidx.lifecycle.LiveData<java.lang.Boolean> VmToShowCorrectAnswer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCorrectAnswer(androidx.lifecycle.LiveData<java.lang.String> VmCorrectAnswer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmNowQuestionNumber(androidx.lifecycle.LiveData<java.lang.String> VmNowQuestionNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLeavedTime(androidx.lifecycle.LiveData<java.lang.String> VmLeavedTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the bits and clears them in one locked step. A change that arrives
    // during this pass therefore sets a fresh bit and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmQuestionNumsGetValueToString = null;
    int vmNowQuestionIndexGetValueUnboxInt = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> vmNowQuestionIndex = null;
    androidx.lifecycle.LiveData<java.lang.String> vmCorrectAnswer = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmToShowCorrectAnswer = null;
    androidx.lifecycle.LiveData<java.lang.Integer> vmQuestionNums = null;
    java.lang.String vmLeavedTimeGetValue = null;
    java.lang.String vmCorrectAnswerGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmLeavedTime = null;
    androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.us.GmTestQuestionModel> vmNowQuestions = null;
    com.aldetix.jingtu.ui.pages.player.gmtest.question.GmTestQuestionViewModel vm = mVm;
    int vmQuestionNumsGetValueUnboxInt = 0;
    java.lang.String vmNowQuestionsGetValueGetDomain = null;
    java.lang.Integer vmQuestionNumsGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmNowQuestionNumber = null;
    java.lang.String vmNowQuestionNumberGetValue = null;
    int vmNowQuestionsValueGetVisibility = 0;
    int vmNowQuestionIndexGetValueUnboxIntValue1 = 0;
    java.lang.String vmNowQuestionsGetValueGetName = null;
    com.aldetix.jingtu.data.model.us.GmTestQuestionModel vmNowQuestionsGetValue = null;
    java.lang.Integer vmNowQuestionIndexGetValue = null;
    java.lang.Boolean vmToShowCorrectAnswerGetValue = null;

    // 0x2ff covers flags 0–7 and 9. If none of them is set there is nothing to read, and the view
    // writes below are skipped as well, because each of their masks lies within 0x2ff.
    if ((dirtyFlags & 0x2ffL) != 0) {


        // Runs when the index, the vm or the full invalidation bit changed. With a null vm, null
        // is registered in slot 0, so the previously observed LiveData stops driving this binding.
        if ((dirtyFlags & 0x281L) != 0) {
                if (vm != null) {
                    // read vm.nowQuestionIndex
                    vmNowQuestionIndex = vm.getNowQuestionIndex();
                }
                updateLiveDataRegistration(0, vmNowQuestionIndex);


                // safeUnbox turns a missing value into 0, and one is added for display. An index
                // of 4 gives progress 5, while index 0 and a null index both give 1.
                if (vmNowQuestionIndex != null) {
                    // read vm.nowQuestionIndex.getValue()
                    vmNowQuestionIndexGetValue = vmNowQuestionIndex.getValue();
                }


                // read vm.nowQuestionIndex.getValue().intValue()
                vmNowQuestionIndexGetValueUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(vmNowQuestionIndexGetValue);


                // read (vm.nowQuestionIndex.getValue().intValue()) + (1)
                vmNowQuestionIndexGetValueUnboxIntValue1 = (vmNowQuestionIndexGetValueUnboxInt) + (1);
        }
        // A count of 20 becomes a progress maximum of 20 and the text "/20".
        if ((dirtyFlags & 0x282L) != 0) {
                if (vm != null) {
                    // read vm.questionNums
                    vmQuestionNums = vm.getQuestionNums();
                }
                updateLiveDataRegistration(1, vmQuestionNums);


                if (vmQuestionNums != null) {
                    // read vm.questionNums.getValue()
                    vmQuestionNumsGetValue = vmQuestionNums.getValue();
                }


                // read vm.questionNums.getValue().intValue()
                vmQuestionNumsGetValueUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(vmQuestionNumsGetValue);


                if (vmQuestionNumsGetValue != null) {
                    // read vm.questionNums.getValue().toString()
                    vmQuestionNumsGetValueToString = vmQuestionNumsGetValue.toString();
                }


                // read ("/") + (vm.questionNums.getValue().toString())
                vmQuestionNumsGetValueToString = ("/") + (vmQuestionNumsGetValueToString);
        }
        // Registers slot 2 afresh. When vm, its LiveData or the current question is null, the
        // domain and name stay null and are passed to setText as null.
        if ((dirtyFlags & 0x284L) != 0) {
                if (vm != null) {
                    // read vm.nowQuestions
                    vmNowQuestions = vm.getNowQuestions();
                }
                updateLiveDataRegistration(2, vmNowQuestions);


                if (vmNowQuestions != null) {
                    // read vm.nowQuestions.getValue()
                    vmNowQuestionsGetValue = vmNowQuestions.getValue();
                }


                if (vmNowQuestionsGetValue != null) {
                    // read vm.nowQuestions.getValue().getDomain()
                    vmNowQuestionsGetValueGetDomain = vmNowQuestionsGetValue.getDomain();
                    // read vm.nowQuestions.getValue().getName()
                    vmNowQuestionsGetValueGetName = vmNowQuestionsGetValue.getName();
                }
        }
        // True makes mboundView7 VISIBLE. False or a null value gives GONE, which also removes it
        // from layout.
        if ((dirtyFlags & 0x288L) != 0) {
                if (vm != null) {
                    // read vm.toShowCorrectAnswer
                    vmToShowCorrectAnswer = vm.getToShowCorrectAnswer();
                }
                updateLiveDataRegistration(3, vmToShowCorrectAnswer);


                if (vmToShowCorrectAnswer != null) {
                    // read vm.toShowCorrectAnswer.getValue()
                    vmToShowCorrectAnswerGetValue = vmToShowCorrectAnswer.getValue();
                }

            if((dirtyFlags & 0x288L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(vmToShowCorrectAnswerGetValue)) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read vm.toShowCorrectAnswer.getValue() ? View.VISIBLE : View.GONE
                vmNowQuestionsValueGetVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmToShowCorrectAnswerGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The correct answer string is shown in mboundView8 exactly as held, including null.
        if ((dirtyFlags & 0x290L) != 0) {
                if (vm != null) {
                    // read vm.correctAnswer
                    vmCorrectAnswer = vm.getCorrectAnswer();
                }
                updateLiveDataRegistration(4, vmCorrectAnswer);


                if (vmCorrectAnswer != null) {
                    // read vm.correctAnswer.getValue()
                    vmCorrectAnswerGetValue = vmCorrectAnswer.getValue();
                }
        }
        // nowQuestionNumber supplies the question-index text directly as a string, separate from
        // the Integer index that drives the progress bar.
        if ((dirtyFlags & 0x2a0L) != 0) {
                if (vm != null) {
                    // read vm.nowQuestionNumber
                    vmNowQuestionNumber = vm.getNowQuestionNumber();
                }
                updateLiveDataRegistration(5, vmNowQuestionNumber);


                if (vmNowQuestionNumber != null) {
                    // read vm.nowQuestionNumber.getValue()
                    vmNowQuestionNumberGetValue = vmNowQuestionNumber.getValue();
                }
        }
        // The remaining-time text is passed through as the LiveData holds it, with no formatting
        // here.
        if ((dirtyFlags & 0x2c0L) != 0) {
                if (vm != null) {
                    // read vm.leavedTime
                    vmLeavedTime = vm.getLeavedTime();
                }
                updateLiveDataRegistration(6, vmLeavedTime);


                if (vmLeavedTime != null) {
                    // read vm.leavedTime.getValue()
                    vmLeavedTimeGetValue = vmLeavedTime.getValue();
                }
        }
    }

    // View writes happen only after all reads, each gated by the same mask as its read. A view is
    // touched only when one of its inputs, vm or the full invalidation bit changed.
    if ((dirtyFlags & 0x284L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNowQuestionsGetValueGetDomain);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmNowQuestionsGetValueGetName);
    }
    if ((dirtyFlags & 0x288L) != 0) {
        this.mboundView7.setVisibility(vmNowQuestionsValueGetVisibility);
    }
    if ((dirtyFlags & 0x290L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCorrectAnswerGetValue);
    }
    // This runs before setProgress further down. When the count and the index change in one pass,
    // ProgressBar therefore clamps the new progress against the new maximum rather than the old
    // one.
    if ((dirtyFlags & 0x282L) != 0) {
        this.pbQuestion.setMax(vmQuestionNumsGetValueUnboxInt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionAmount, vmQuestionNumsGetValueToString);
    }
    if ((dirtyFlags & 0x281L) != 0) {
        this.pbQuestion.setProgress(vmNowQuestionIndexGetValueUnboxIntValue1);
    }
    if ((dirtyFlags & 0x2a0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentQuestionIndex, vmNowQuestionNumberGetValue);
    }
    if ((dirtyFlags & 0x2c0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeavedTime, vmLeavedTimeGetValue);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.nowQuestionIndex
      flag 1 (0x2L): vm.questionNums
      flag 2 (0x4L): vm.nowQuestions
      flag 3 (0x8L): vm.toShowCorrectAnswer
      flag 4 (0x10L): vm.correctAnswer
      flag 5 (0x20L): vm.nowQuestionNumber
      flag 6 (0x40L): vm.leavedTime
      flag 7 (0x80L): vm
      flag 8 (0x100L): view
      flag 9 (0x200L): null
      flag 10 (0x400L): vm.toShowCorrectAnswer.getValue() is false
      flag 11 (0x800L): vm.toShowCorrectAnswer.getValue() is true
    flag mapping end*/
}

/*
 * Maps the core module's five data-binding layouts to their binding classes. A layout resource id
 * is first turned into an internal id 1..5 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * must then equal that layout's "layout/<name>_0" tag before the binding is built. getLayoutId
 * goes the other way, from tag to resource id, through InnerLayoutIdLookup, so both tables and the
 * switch must list the same layouts. Lookups that miss return null or 0 rather than throwing.
 */
package com.lantalix.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.core.databinding.BottomSheetChoiceDialogBindingImpl;
import com.lantalix.core.databinding.BottomSheetDialogBindingImpl;
import com.lantalix.core.databinding.ComponentButtonWithIconBindingImpl;
import com.lantalix.core.databinding.ComponentCardBindingImpl;
import com.lantalix.core.databinding.ComponentSingleCardBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the com.lantalix.core data-binding layouts, in the form the data-binding compiler
 * writes. Internal ids 1..5 follow the alphabetical order of the layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BOTTOMSHEETCHOICEDIALOG = 1;

  private static final int LAYOUT_BOTTOMSHEETDIALOG = 2;

  private static final int LAYOUT_COMPONENTBUTTONWITHICON = 3;

  private static final int LAYOUT_COMPONENTCARD = 4;

  private static final int LAYOUT_COMPONENTSINGLECARD = 5;

  /**
   * SparseIntArray.get answers 0 for an id that was never put. That is why internal ids start at
   * 1, and why 0 means the id is not a core layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choice_dialog, LAYOUT_BOTTOMSHEETCHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_button_with_icon, LAYOUT_COMPONENTBUTTONWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_card, LAYOUT_COMPONENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_single_card, LAYOUT_COMPONENTSINGLECARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.component_card gives 4 and reaches the card case, while an id from
    // another module gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETCHOICEDIALOG: {
          // Only this exact tag is accepted; any other non-null tag for this layout id throws
          // IllegalArgumentException naming the tag received.
          if ("layout/bottom_sheet_choice_dialog_0".equals(tag)) {
            return new BottomSheetChoiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_choice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOG: {
          if ("layout/bottom_sheet_dialog_0".equals(tag)) {
            return new BottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBUTTONWITHICON: {
          if ("layout/component_button_with_icon_0".equals(tag)) {
            return new ComponentButtonWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_button_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCARD: {
          if ("layout/component_card_0".equals(tag)) {
            return new ComponentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSINGLECARD: {
          if ("layout/component_single_card_0".equals(tag)) {
            return new ComponentSingleCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_single_card is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays give null at once. For a known layout the first view must still
    // carry a tag, but every path here ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id gives null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the library's base-adapters mapper so its layouts are looked up alongside these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * No core layout declares a variable, so only "_all" is known.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. A layout added to the switch needs an
     * entry here too, or getLayoutId answers 0 for its tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/bottom_sheet_choice_dialog_0", R.layout.bottom_sheet_choice_dialog);
      sKeys.put("layout/bottom_sheet_dialog_0", R.layout.bottom_sheet_dialog);
      sKeys.put("layout/component_button_with_icon_0", R.layout.component_button_with_icon);
      sKeys.put("layout/component_card_0", R.layout.component_card);
      sKeys.put("layout/component_single_card_0", R.layout.component_single_card);
    }
  }
}

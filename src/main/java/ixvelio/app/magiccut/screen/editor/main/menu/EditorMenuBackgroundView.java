/*
 * Editor menu panel for the background layer. The constructor inflates the layout and looks up
 * each required child in turn. It then wires the Replace, Transform, Lock and Delete buttons and a
 * colour palette. setItem later fills the preview, title and palette selection from an
 * EditorMenuBackgroundItem. Transform, Lock and Delete pass the current item to the callback set
 * by setCallback, with Lock first storing a copy whose lock flag is flipped. Replace opens
 * ImagePickerActivity through an activity-result launcher whose result goes to
 * BackgroundImageResultCallback.
 */
package ixvelio.app.magiccut.screen.editor.main.menu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.internal.ads.ViewHelpers;
import com.google.android.gms.internal.measurement.UiHelpers;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.EditorMenuBackgroundBinding;

import editor.menu.text.EditorMenuBackgroundItem;
import editor.menu.text.BackgroundMenuReplaceHandler;
import editor.menu.text.ColorPickerHandler;
import editor.menu.text.EditorMenuItem;
import editor.menu.text.LayerMenuItemView;

import extensions.ViewExtensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import result.BackgroundImageResultCallback;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.customview.ColorEpoxyController;
import ixvelio.app.magiccut.customview.LayerActionItemView;
import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

public final class EditorMenuBackgroundView extends LayerMenuItemView {
   public static final int DEFAULT_INDEX;
   /**
    * Unset until setItem; every read of it in this class throws
    * UninitializedPropertyAccessException while it is still null.
    */
   public EditorMenuBackgroundItem item;
   public Function1<? super EditorMenuBackgroundItem, Unit> replaceCallback;
   /**
    * Gets the clicked view and the current item for Transform, Lock and Delete; when it is null
    * those clicks reach nothing outside this view, though Lock still flips the stored item.
    */
   public Function2<? super View, ? super EditorMenuItem, Unit> callback;
   public final EditorMenuBackgroundBinding binding;
   /**
    * Lazy holder for the palette controller. The constructor itself forces it by calling
    * getColorEpoxyController, so the controller exists once construction ends.
    */
   public final Lazy colorEpoxyControllerDelegate;
   /**
    * Null when the context was not an AppCompatActivity.
    */
   public final ActivityResultLauncher<Intent> imagePickerLauncher;

   static {
      DEFAULT_INDEX = 0;
   }

   public EditorMenuBackgroundView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      LayoutInflater.from(context).inflate(R.layout.editor_menu_background, this);
      // missingId always names the child being looked up, so a failed lookup falls out of the
      // nested checks to the throw at the end with that id.
      int missingId = R.id.btn_done;
      ImageView btnDone = (ImageView)ViewHelpers.findChildViewById(R.id.btn_done, this);
      if (btnDone != null) {
         missingId = R.id.btn_replace;
         LayerActionItemView btnReplace = (LayerActionItemView)ViewHelpers.findChildViewById(R.id.btn_replace, this);
         if (btnReplace != null) {
            missingId = R.id.option_container;
            // The option container is only checked for presence and is not kept in the binding;
            // the same holds for view_top below.
            if ((LinearLayout)ViewHelpers.findChildViewById(R.id.option_container, this) != null) {
               missingId = R.id.option_delete;
               LayerActionItemView optionDelete = (LayerActionItemView)ViewHelpers.findChildViewById(R.id.option_delete, this);
               if (optionDelete != null) {
                  missingId = R.id.option_lock;
                  LayerActionItemView optionLock = (LayerActionItemView)ViewHelpers.findChildViewById(R.id.option_lock, this);
                  if (optionLock != null) {
                     missingId = R.id.option_transform;
                     LayerActionItemView optionTransform = (LayerActionItemView)ViewHelpers.findChildViewById(R.id.option_transform, this);
                     if (optionTransform != null) {
                        missingId = R.id.preview;
                        EditorMenuThumbnailImageView preview = (EditorMenuThumbnailImageView)ViewHelpers.findChildViewById(R.id.preview, this);
                        if (preview != null) {
                           missingId = R.id.rv_color;
                           EpoxyRecyclerView rvColor = (EpoxyRecyclerView)ViewHelpers.findChildViewById(R.id.rv_color, this);
                           if (rvColor != null) {
                              missingId = R.id.scroller;
                              NestedScrollView scroller = (NestedScrollView)ViewHelpers.findChildViewById(R.id.scroller, this);
                              if (scroller != null) {
                                 missingId = R.id.title;
                                 TextView title = (TextView)ViewHelpers.findChildViewById(R.id.title, this);
                                 if (title != null) {
                                    missingId = R.id.view_top;
                                    if ((ConstraintLayout)ViewHelpers.findChildViewById(R.id.view_top, this) != null) {
                                       // Built only after all eleven lookups succeeded; the
                                       // binding keeps the root and nine of the children.
                                       this.binding = new EditorMenuBackgroundBinding(this, btnDone, btnReplace, optionDelete, optionLock, optionTransform, preview, rvColor, scroller, title);
                                       this.colorEpoxyControllerDelegate = LazyKt.lazy(ColorPresetsFactory.INSTANCE);
                                       // The picker launcher exists only when context is an AppCompatActivity.
                                       // Any other context leaves it null, and Replace then does
                                       // nothing.
                                       boolean isAppCompatActivity = context instanceof AppCompatActivity;
                                       ActivityResultLauncher<Intent> launcher = null;
                                       // Typed as ComponentActivity, the class that offers
                                       // registerForActivityResult.
                                       ComponentActivity activity;
                                       if (isAppCompatActivity) {
                                          activity = (AppCompatActivity)context;
                                       } else {
                                          activity = null;
                                       }

                                       if (activity != null) {
                                          // AndroidX requires registerForActivityResult to run
                                          // before the activity reaches STARTED, so this view must
                                          // be constructed early in the activity's life or
                                          // registration throws.
                                          ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                                          // The picker's result is handled by
                                          // BackgroundImageResultCallback, which is given this
                                          // view.
                                          launcher = activity.registerForActivityResult(contract, new BackgroundImageResultCallback(this));
                                       }

                                       this.imagePickerLauncher = launcher;

                                       final class ReplaceClickHandler extends Lambda implements Function1 {
                                          public ReplaceClickHandler() {
                                             super(1);
                                          }

                                          @Override
                                          public final Object invoke(Object arg) {
                                             Intrinsics.checkNotNullParameter((View)arg, "it");
                                             // The local handlers reach the view through its
                                             // enclosing instance, so they read the launcher,
                                             // callback and item at click time, not at
                                             // construction.
                                             EditorMenuBackgroundView menuView = EditorMenuBackgroundView.this;
                                             ActivityResultLauncher<Intent> pickerLauncher = menuView.imagePickerLauncher;
                                             // With no launcher the click is ignored; otherwise
                                             // each click starts a new picker activity from this
                                             // view's context.
                                             if (pickerLauncher != null) {
                                                pickerLauncher.launch(new Intent(menuView.getContext(), ImagePickerActivity.class));
                                             }

                                             return Unit.INSTANCE;
                                          }
                                       }
                                       // Each handler is a one-argument function of the clicked
                                       // view, handed to UiHelpers.onClick.
                                       UiHelpers.onClick(btnReplace, new ReplaceClickHandler());

                                       final class TransformClickHandler extends Lambda implements Function1 {
                                          public TransformClickHandler() {
                                             super(1);
                                          }

                                          @Override
                                          public final Object invoke(Object arg) {
                                             View view = (View)arg;
                                             Intrinsics.checkNotNullParameter(view, "view");
                                             EditorMenuBackgroundView menuView = EditorMenuBackgroundView.this;
                                             Function2<View, EditorMenuItem, Unit> callback = menuView.getCallback();
                                             // Without a callback the item is never read, so a
                                             // click before setItem throws only when a callback is
                                             // set.
                                             if (callback != null) {
                                                EditorMenuBackgroundItem item = menuView.item;
                                                if (item == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("item");
                                                   throw null;
                                                }

                                                callback.invoke(view, item);
                                             }

                                             return Unit.INSTANCE;
                                          }
                                       }
                                       UiHelpers.onClick(optionTransform, new TransformClickHandler());

                                       final class LockClickHandler extends Lambda implements Function1 {
                                          public LockClickHandler() {
                                             super(1);
                                          }

                                          @Override
                                          public final Object invoke(Object arg) {
                                             View view = (View)arg;
                                             Intrinsics.checkNotNullParameter(view, "view");
                                             EditorMenuBackgroundView menuView = EditorMenuBackgroundView.this;
                                             EditorMenuBackgroundItem item = menuView.item;
                                             // Unlike Transform and Delete, Lock reads the item
                                             // even with no callback, so it throws whenever
                                             // setItem has not run.
                                             if (item == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("item");
                                                throw null;
                                             }

                                             // Copy with the lock flag toggled
                                             menuView.item = EditorMenuBackgroundItem.copy$default(item, null, null, null, !item.isLocked, false, null, null, 479);
                                             // The callback receives the new copy, not the old
                                             // item. For example, with isLocked false the stored
                                             // copy holds true, and both the callback and
                                             // updateLockState see true.
                                             Function2<View, EditorMenuItem, Unit> callback = menuView.getCallback();
                                             if (callback != null) {
                                                EditorMenuBackgroundItem updatedItem = menuView.item;
                                                if (updatedItem == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("item");
                                                   throw null;
                                                }

                                                callback.invoke(view, updatedItem);
                                             }

                                             // Runs after the callback, once the stored copy has
                                             // been swapped in.
                                             menuView.updateLockState();
                                             return Unit.INSTANCE;
                                          }
                                       }
                                       UiHelpers.onClick(optionLock, new LockClickHandler());

                                       final class DeleteClickHandler extends Lambda implements Function1 {
                                          public DeleteClickHandler() {
                                             super(1);
                                          }

                                          @Override
                                          public final Object invoke(Object arg) {
                                             View view = (View)arg;
                                             Intrinsics.checkNotNullParameter(view, "view");
                                             EditorMenuBackgroundView menuView = EditorMenuBackgroundView.this;
                                             Function2<View, EditorMenuItem, Unit> callback = menuView.getCallback();
                                             // Delete only reports the current item; what happens
                                             // to the layer is left to the callback.
                                             if (callback != null) {
                                                EditorMenuBackgroundItem item = menuView.item;
                                                if (item == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("item");
                                                   throw null;
                                                }

                                                callback.invoke(view, item);
                                             }

                                             return Unit.INSTANCE;
                                          }
                                       }
                                       UiHelpers.onClick(optionDelete, new DeleteClickHandler());

                                       // Eight dp between palette items.
                                       rvColor.setItemSpacingDp(8);
                                       // This first read creates the lazy controller, and the next
                                       // line reuses the same instance.
                                       rvColor.setController(this.getColorEpoxyController());
                                       ColorEpoxyController colorEpoxyController = this.getColorEpoxyController();
                                       // Palette callbacks go through ColorPickerHandler to
                                       // BackgroundMenuReplaceHandler for this view.
                                       colorEpoxyController.setCallbacks(new ColorPickerHandler(new BackgroundMenuReplaceHandler(this), this));
                                       // A successful construction returns here; falling out of
                                       // the lookup chain reaches the throw below.
                                       return;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. missingId then holds that child's id, so a
      // layout without the scroller throws naming R.id.scroller.
      String resourceName = this.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   private final ColorEpoxyController getColorEpoxyController() {
      // The first call builds the controller through ColorPresetsFactory; later calls return the
      // same one.
      return (ColorEpoxyController)this.colorEpoxyControllerDelegate.getValue();
   }

   public final EditorMenuBackgroundBinding getBinding() {
      return this.binding;
   }

   public final Function2<View, EditorMenuItem, Unit> getCallback() {
      // The cast only narrows the generic type; the stored function is returned as is.
      return (Function2<View, EditorMenuItem, Unit>)this.callback;
   }

   @Override
   public EditorMenuItem getMenuItem() {
      // Throws if setItem has not run yet.
      EditorMenuBackgroundItem item = this.item;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("item");
         throw null;
      }

      return item;
   }

   @Override
   public LayerActionItemView getOptionLockView() {
      LayerActionItemView optionLock = this.binding.optionLock;
      Intrinsics.checkNotNullExpressionValue(optionLock, "binding.optionLock");
      return optionLock;
   }

   public final Function1<EditorMenuBackgroundItem, Unit> getReplaceCallback() {
      return (Function1<EditorMenuBackgroundItem, Unit>)this.replaceCallback;
   }

   @Override
   public NestedScrollView getScrollView() {
      NestedScrollView scroller = this.binding.scroller;
      Intrinsics.checkNotNullExpressionValue(scroller, "binding.scroller");
      return scroller;
   }

   public final void setCallback(Function2<? super View, ? super EditorMenuItem, Unit> callback) {
      this.callback = callback;
   }

   public final void setDoneClickListener(View.OnClickListener listener) {
      // A null listener is rejected here; a valid one is wrapped in DoneClickForwarder so the
      // click helper can take it.
      Intrinsics.checkNotNullParameter(listener, "listener");
      ImageView btnDone = this.binding.btnDone;
      Intrinsics.checkNotNullExpressionValue(btnDone, "binding.btnDone");
      UiHelpers.onClick(btnDone, new DoneClickForwarder(listener));
   }

   public final void setItem(EditorMenuBackgroundItem menuItem) {
      Intrinsics.checkNotNullParameter(menuItem, "menuItem");
      // Stored first, so getMenuItem, the click handlers and the state updates below all see the
      // new item.
      this.item = menuItem;
      EditorMenuBackgroundBinding binding = this.binding;
      EditorMenuThumbnailImageView preview = binding.preview;
      Intrinsics.checkNotNullExpressionValue(preview, "binding.preview");
      Uri uri = menuItem.uri;
      String color = menuItem.color;
      // The thumbnail is loaded from both the colour string and the URI of the item.
      ViewExtensions.loadThumbnail(preview, color, uri);
      binding.title.setText(menuItem.title);
      // The palette's selection is set from the same colour string used for the thumbnail.
      this.getColorEpoxyController().setSelectedItem(color);
      this.updateLockState();
      this.updateDotVisibility();
   }

   public final void setReplaceCallback(Function1<? super EditorMenuBackgroundItem, Unit> replaceCallback) {
      this.replaceCallback = replaceCallback;
   }
}

/*
 * One-argument click handler that opens ImagePickerActivity. Each invocation builds an explicit
 * Intent from the main menu view's context, hands it to the stored activity-result launcher and
 * returns Unit. Any picked result goes to the callback the launcher was registered with, not to
 * this class.
 */
package editor.menu.text;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuMainView;
import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;

public final class ImagePickerLauncher extends Lambda implements Function1 {
   public final ActivityResultLauncher<Intent> imagePickerLauncher;

   public final EditorMenuMainView mainMenuView;

   public ImagePickerLauncher(ActivityResultLauncher<Intent> launcher, EditorMenuMainView mainMenuView) {
      super(1);
      this.imagePickerLauncher = launcher;
      this.mainMenuView = mainMenuView;
   }

   @Override
   public final Object invoke(Object view) {
      // A null view fails this check before any intent is built, and a non-View argument fails on
      // the cast.
      Intrinsics.checkNotNullParameter((View)view, "it");
      Intent intent = new Intent(this.mainMenuView.getContext(), ImagePickerActivity.class);
      this.imagePickerLauncher.launch(intent);
      return Unit.INSTANCE;
   }
}

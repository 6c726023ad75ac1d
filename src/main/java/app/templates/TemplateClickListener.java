/*
 * A click listener bound to one template that asks the template list activity to open it. Unlike
 * kind 0 of TemplateOrProductClickListener, it sends no analytics event first.
 */
package app.templates;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.data.template.Template;
import ixvelio.app.magiccut.screen.home.list.TemplateListActivity;

public final class TemplateClickListener implements View.OnClickListener {
   public final TemplateListActivity activity;
   public final Template item;

   public TemplateClickListener(TemplateListActivity activity, Template item) {
      this.activity = activity;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      TemplateListActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Template item = this.item;
      // Both captured values are null-checked on every click, so a null activity or item surfaces
      // as an exception at tap time.
      Intrinsics.checkNotNullParameter(item, "$item");
      activity.openTemplate(item);
   }
}

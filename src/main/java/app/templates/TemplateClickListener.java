package app.templates;

import android.view.View;

import hg.k_2;

import ixvelio.app.magiccut.data.template.Template;
import ixvelio.app.magiccut.screen.home.list.TemplateListActivity;

/**
 * Captures one template at construction, and every click opens that same template. Unlike kind 0
 * of TemplateOrProductClickListener, it sends no template event.
 */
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
      k_2.f(activity, "this$0");
      Template item = this.item;
      k_2.f(item, "$item");
      int listActivityInit = TemplateListActivity.DEFAULT_VALUE;
      activity.openTemplate(item);
   }
}

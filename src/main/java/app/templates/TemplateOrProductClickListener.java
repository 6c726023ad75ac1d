/*
 * A click listener serving two cases, where kind decides how the receiver and argument are read.
 * Kind 0 treats them as a template list activity and a template: it sends a template analytics
 * event with the template id, then opens the template. Any other kind treats them as a
 * one-argument callback and a product, and passes the product to the callback.
 */
package app.templates;

import android.view.View;

import app.analytics.TemplateEvent;
import app.billing.Product;
import kotlin.jvm.functions.Function1;
import templatecontrol.TemplateController;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.data.template.Template;
import ixvelio.app.magiccut.screen.home.list.TemplateListActivity;

public final class TemplateOrProductClickListener implements View.OnClickListener {
   public final int kind;
   public final Object receiver;
   public final Object argument;

   public TemplateOrProductClickListener(Object receiver, int kind, Object argument) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object argument = this.argument;
      Object receiver = this.receiver;
      // If kind disagrees with the stored object types, the click fails with a ClassCastException
      // at tap time rather than at construction.
      switch (kind) {
         case 0: {
            TemplateListActivity activity = (TemplateListActivity)receiver;
            Template template = (Template)argument;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(template, "$item");
            String id = template.getId();
            TemplateController tracker = activity.controller;
            // The event goes out before openTemplate, so it is recorded even if opening fails.
            TemplateEvent.Companion.create(tracker, id).send();
            activity.openTemplate(template);
            return;
         }
         default: {
            Function1 onSelected = (Function1)receiver;
            Product product = (Product)argument;
            Intrinsics.checkNotNullParameter(onSelected, "$onSelected");
            Intrinsics.checkNotNullParameter(product, "$product");
            // The callback receives the product unchanged, and its return value is ignored.
            onSelected.invoke(product);
            return;
         }
      }
   }
}

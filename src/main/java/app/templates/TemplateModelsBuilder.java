/*
 * Builds one Epoxy home-template model for each template in the activity's current category and
 * adds it to the given controller, as the body of a withModels call. Each model gets the template
 * id, the template, an empty gridCol, a plain TemplateClickListener and a span-size callback.
 * Unlike IndexedTemplateModelsBuilder, it sets no icon size and logs no analytics on click.
 */
package app.templates;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;
import java.util.List;

import ixvelio.app.magiccut.data.template.Template;
import ixvelio.app.magiccut.screen.home.list.TemplateListActivity;
import ixvelio.app.magiccut.screen.home.view.HomeTemplateItemViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

public final class TemplateModelsBuilder extends Lambda implements Function1 {
   public final TemplateListActivity activity;

   public TemplateModelsBuilder(TemplateListActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object controller) {
      this.invoke((EpoxyController)controller);
      return Unit.INSTANCE;
   }

   public final void invoke(EpoxyController controller) {
      Intrinsics.checkNotNullParameter(controller, "$this$withModels");
      TemplateListActivity activity = this.activity;
      List<Template> items = activity.getCategory().getItems();

      // A null item list falls back to an empty list instead of throwing.
      for (Template template : items == null ? CollectionsKt.<Template>emptyList() : items) {
         HomeTemplateItemViewModel model = new HomeTemplateItemViewModel();
         // The template id becomes the model id, which Epoxy uses to tell models apart across
         // rebuilds.
         model.id(template.getId());
         BitSet assigned = model.assignedAttributes;
         // Bit 0 goes with template and bit 1 with gridCol, in the same order as the field writes.
         // The click listener sets no bit.
         assigned.set(0);
         // notifyMutation runs before each write so Epoxy can check that the model may still be
         // changed.
         model.notifyMutation();
         model.template = template;
         assigned.set(1);
         model.notifyMutation();
         model.gridCol = "";
         // A new listener is made for each template, so each model opens its own item.
         TemplateClickListener listener = new TemplateClickListener(activity, template);
         model.notifyMutation();
         model.clickListener = listener;
         model.spanSizeCallback = new com.facebook.appevents.p(5);
         // addTo comes after every field is set, so the model joins the build complete.
         model.addTo(controller);
      }

   }
}

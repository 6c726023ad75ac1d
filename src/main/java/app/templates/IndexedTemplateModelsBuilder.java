/*
 * Builds one Epoxy image-template model for each template in the activity's current category and
 * adds it to the given controller, as the body of a withModels call. Each model gets the template
 * id, the template, an empty gridCol, a 32f icon size, a span-size callback and a kind-0 click
 * listener that logs a template event before opening the template. A null item list produces no
 * models.
 */
package app.templates;

import com.airbnb.epoxy.EpoxyController;
import com.applovin.exoplayer2.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;
import java.util.List;

import ixvelio.app.magiccut.data.template.Template;
import ixvelio.app.magiccut.screen.home.list.TemplateListActivity;
import ixvelio.app.magiccut.screen.home.view.ImageTemplateItemViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

public final class IndexedTemplateModelsBuilder extends Lambda implements Function1 {
   public final TemplateListActivity activity;

   public IndexedTemplateModelsBuilder(TemplateListActivity activity) {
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
      int index = 0;

      for (Object next : items == null ? CollectionsKt.emptyList() : items) {
         // After Integer.MAX_VALUE items the index wraps negative, and the check below turns that
         // into an exception.
         int nextIndex = index + 1;
         // index overflow guard
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         Template template = (Template)next;
         ImageTemplateItemViewModel model = new ImageTemplateItemViewModel();
         model.id(template.getId());
         BitSet assigned = model.assignedAttributes;
         // Bits 0 and 1 mark template and gridCol as assigned. The icon size and the listener set
         // no bit.
         assigned.set(0);
         // notifyMutation runs before each field write so Epoxy can check that the model may still
         // be changed.
         model.notifyMutation();
         model.template = template;
         assigned.set(1);
         model.notifyMutation();
         model.gridCol = "";
         Float iconSize = 32.0F;
         model.notifyMutation();
         model.iconSize = iconSize;
         // Kind 0 selects the template branch of TemplateOrProductClickListener, which sends a
         // template event before opening the template.
         TemplateOrProductClickListener listener = new TemplateOrProductClickListener(activity, 0, template);
         model.notifyMutation();
         model.clickListener = listener;
         model.spanSizeCallback = new f0_2(5);
         // addTo runs last, so every field is set before the model joins this build.
         model.addTo(controller);
         index = nextIndex;
      }

   }
}

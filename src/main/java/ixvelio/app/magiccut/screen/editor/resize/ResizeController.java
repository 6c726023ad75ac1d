/*
 * Epoxy controller for the resize screen's template list. Its three observable properties (items,
 * callback and selectedTemplate) each call requestModelBuild on every assignment, so buildModels
 * reruns after any change. buildModels builds one ResizeItemModel per item, gives all of them one
 * preview ratio string taken from the narrowest non-original template, and marks the selected one
 * as checked. Clicking an item stores it as selectedTemplate, which triggers a rebuild, and then
 * passes it to the callback if one is set.
 */
package ixvelio.app.magiccut.screen.editor.resize;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.gms.internal.ads.TemplateRatios;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import hg.Reflection;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import ixvelio.app.magiccut.data.template.Template;

import kotlin.Unit;

public final class ResizeController extends EpoxyController {
    /**
     * Property references passed to the delegates: index 0 is items, 1 is callback and 2 is
     * selectedTemplate. The getters and setters must use these same indexes.
     */
    static final KProperty<Object>[] delegatedProperties;
    /**
     * ItemsChangeObserver starts items as an empty list; the other two delegates start as null.
     */
    private final ReadWriteProperty itemsDelegate;
    private final ReadWriteProperty callbackDelegate;
    private final ReadWriteProperty selectedTemplateDelegate;

    @Override
    public void buildModels() {
        Iterable iterable = (Iterable) getItems();
        List filtered = new ArrayList<>();
        // The template with id Template_Original_Id is left out of the ratio search only; it still
        // gets a model in the loop below.
        for (Object element : iterable) {
            Template template = (Template) element;
            Intrinsics.checkNotNullParameter(template, "template");
            if (!Intrinsics.areEqual(template.getId(), "Template_Original_Id")) {
                filtered.add(element);
            }
        }
        // Template with the smallest ratio, the original template excluded
        Object minTemplate = null;
        Iterator iterator = filtered.iterator();
        // A linear scan keeps the lowest width/height value, and the strict compare keeps the
        // first template on ties. With ratios 1.0, 0.5625 and 1.78, the 0.5625 template wins.
        if (iterator.hasNext()) {
            minTemplate = iterator.next();
            if (iterator.hasNext()) {
                float minValue = TemplateRatios.widthOverHeight((Template) minTemplate);
                do {
                    Object next = iterator.next();
                    float value = TemplateRatios.widthOverHeight((Template) next);
                    if (Float.compare(minValue, value) > 0) {
                        minTemplate = next;
                        minValue = value;
                    }
                } while (iterator.hasNext());
            }
        }
        Template minRatioTemplate = (Template) minTemplate;
        String previewRatio = null;
        if (minRatioTemplate != null) {
            // The ratio is clamped to at least 0.25 and truncated to a whole percent: 0.5625 gives
            // "56:100" and 0.2 gives "25:100". previewRatio stays null when filtering leaves no
            // template.
            int ratio = (int) (100 * Math.max(TemplateRatios.widthOverHeight(minRatioTemplate), 0.25f));
            previewRatio = ratio + ":100";
        }
        // This loops over every item, including the original template, and every model gets the
        // same ratio string.
        for (Template templateItem : getItems()) {
            ResizeController controller = this;
            ResizeItemModel model = new ResizeItemModel();
            // Epoxy identifies models by this id, so each template id needs to appear only once in
            // items.
            model.id(templateItem.getId());
            BitSet assignedAttributes = model.assignedAttributes;
            assignedAttributes.set(0);
            model.notifyMutation();
            model.template = templateItem;
            assignedAttributes.set(1);
            model.notifyMutation();
            model.sizeValue = "4.5";
            model.notifyMutation();
            model.ratio = previewRatio;
            // Selection uses Template.equals, so an equal but separate instance also counts as
            // checked.
            boolean isChecked = Intrinsics.areEqual(getSelectedTemplate(), templateItem);
            model.notifyMutation();
            model.checked = isChecked;
            // On click, the template is stored first, which schedules a rebuild that shows it as
            // checked; only then is the callback called, and a null callback is skipped.
            View.OnClickListener onClickListener = view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                Intrinsics.checkNotNullParameter(templateItem, "$templateItem");
                controller.setSelectedTemplate(templateItem);
                Function1<Template, Unit> cb = controller.getCallback();
                if (cb != null) {
                    cb.invoke(templateItem);
                }
            };
            model.notifyMutation();
            model.clickListener = onClickListener;
            model.addTo(this);
        }
    }

    public final Function1<Template, Unit> getCallback() {
        return (Function1) callbackDelegate.getValue(this, delegatedProperties[1]);
    }

    public final List<Template> getItems() {
        return (List) itemsDelegate.getValue(this, delegatedProperties[0]);
    }

    public final Template getSelectedTemplate() {
        return (Template) selectedTemplateDelegate.getValue(this, delegatedProperties[2]);
    }

    public final void setCallback(Function1<? super Template, Unit> callback) {
        KProperty<?> property = delegatedProperties[1];
        callbackDelegate.setValue(this, property, callback);
    }

    public final void setItems(List<Template> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        KProperty<?> property = delegatedProperties[0];
        itemsDelegate.setValue(this, property, items);
    }

    public final void setSelectedTemplate(Template template) {
        selectedTemplateDelegate.setValue(this, delegatedProperties[2], template);
    }

    static {
        KProperty[] properties = new KProperty[3];
        // Each reference names its property and getter signature. In this class they serve only as
        // the property argument handed to the delegates.
        MutablePropertyReference1Impl mutablePropertyReference1Impl = new MutablePropertyReference1Impl(ResizeController.class, "items", "getItems()Ljava/util/List;", 0);
        Reflection.factory.getClass();
        properties[0] = mutablePropertyReference1Impl;
        properties[1] = new MutablePropertyReference1Impl(ResizeController.class, "callback", "getCallback()Lkotlin/jvm/functions/Function1;", 0);
        properties[2] = new MutablePropertyReference1Impl(ResizeController.class, "selectedTemplate", "getSelectedTemplate()Lsnapedit/app/magiccut/data/template/Template;", 0);
        delegatedProperties = properties;
    }

    {
        // The instance initializer runs before the constructor body, so all three delegates exist
        // before any getter or setter is used.
        itemsDelegate = new ItemsChangeObserver(this);
        // afterChange fires on every set, even when the value is the same, so each assignment
        // schedules a rebuild.
        callbackDelegate = new ObservableProperty<Object>(null) {
            @Override
            protected final void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                ResizeController.this.requestModelBuild();
            }
        };
        selectedTemplateDelegate = new ObservableProperty<Object>(null) {
            @Override
            protected final void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                ResizeController.this.requestModelBuild();
            }
        };
    }

}

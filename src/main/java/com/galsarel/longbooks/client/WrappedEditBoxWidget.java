/*
 * Presents a class_7529 as a class_342 by forwarding most calls to the wrapped widget, so code
 * that expects a class_342 drives the multi-line box instead. Text, cursor, input, focus,
 * rendering, narration, tooltips and navigation go to the wrapped widget. Position and size
 * setters update both super and the wrapped widget, because some methods still read the
 * superclass's own values. Setters for colors, background, predicate, suggestion, placeholder and
 * several cursor moves have empty bodies, so those calls change nothing. The centered setter
 * relies on the wrapped widget implementing Centerable, which EditBoxWidgetMixin provides.
 */
package com.galsarel.longbooks.client;

import java.time.Duration;
import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1144;
import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_5250;
import net.minecraft.class_6379;
import net.minecraft.class_6382;
import net.minecraft.class_7529;
import net.minecraft.class_7533;
import net.minecraft.class_7919;
import net.minecraft.class_8016;
import net.minecraft.class_8023;
import net.minecraft.class_8028;
import net.minecraft.class_8030;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class WrappedEditBoxWidget extends class_342 {
    /**
     * Set once in the constructor. Text, focus, input and drawing calls below read or change this
     * object rather than the superclass.
     */
    private final class_7529 widget;

    public WrappedEditBoxWidget(class_7529 widget) {
        // super gets the wrapped widget's field_39507, method_25368, method_25364 and method_25369
        // values, so the superclass starts from the same values the forwarding getters report.
        super(widget.field_39507, widget.method_25368(), widget.method_25364(), widget.method_25369());
        this.widget = widget;
    }

    @Override
    public void method_1863(Consumer<String> changedListener) {
        // The listener is registered on the wrapped widget through method_44401, so it runs on
        // that widget's changes; nothing is handed to super.
        this.widget.method_44401(changedListener);
    }

    @Override
    protected class_5250 method_25360() {
        // Both arguments come from overrides in this class that read the wrapped widget, so the
        // narration reflects its text.
        return class_2561.method_43469("gui.narrate.editBox", this.method_25369(), this.method_1882());
    }

    @Override
    public void method_1852(String text) {
        // method_1852 writes through method_44400 and method_1882 reads through method_44405, so
        // text set here is what the getter returns.
        this.widget.method_44400(text);
    }

    @Override
    public String method_1882() {
        return this.widget.method_44405();
    }

    @Override
    public String method_1866() {
        // field_39509 is the wrapped widget's class_7530, the same field EditBoxWidgetMixin
        // shadows; method_1866 and method_1867 both go through it.
        return this.widget.field_39509.method_44436();
    }

    @Override
    public void method_46421(int x) {
        // Position setters update super and the wrapped widget together, because method_1889 takes
        // its x from the superclass through method_46426.
        super.method_46421(x);
        this.widget.method_46421(x);
    }

    @Override
    public void method_46419(int y) {
        super.method_46419(y);
        this.widget.method_46419(y);
    }

    /**
     * Empty, so the predicate is dropped and never checks text entered into the wrapped widget.
     */
    @Override
    public void method_1890(Predicate<String> textPredicate) {
    }

    @Override
    public void method_1867(String text) {
        this.widget.field_39509.method_44420(text);
    }

    @Override
    public void method_1877(int wordOffset) {
    }

    /**
     * These three only call super, so they act on the superclass's own state, not on the wrapped
     * widget's cursor.
     */
    @Override
    public void method_1878(int characterOffset) {
        super.method_1878(characterOffset);
    }

    @Override
    public void method_55506(int position) {
        super.method_55506(position);
    }

    @Override
    public int method_1853(int wordOffset) {
        return super.method_1853(wordOffset);
    }

    /**
     * The four methods below have empty bodies, so calls to them leave the wrapped widget
     * unchanged.
     */
    public void method_1855(int offset, boolean shiftKeyPressed) {
    }

    public void method_1883(int cursor, boolean shiftKeyPressed) {
    }

    public void method_1875(int cursor) {
    }

    public void method_1870(boolean shiftKeyPressed) {
    }

    public void method_1872(boolean shiftKeyPressed) {
        // shiftKeyPressed is ignored; the call always goes to method_44412 on the wrapped
        // class_7530 with class_7533.field_39537 and 0.
        this.widget.field_39509.method_44412(class_7533.field_39537, 0);
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // Key and character input go to the wrapped widget, and its return value is passed back
        // unchanged.
        return this.widget.method_25404(input);
    }

    @Override
    public boolean method_20315() {
        // Unlike most methods here, this returns the superclass's value, not the wrapped widget's.
        return super.method_20315();
    }

    @Override
    public boolean method_25400(class_11905 input) {
        return this.widget.method_25400(input);
    }

    @Override
    public void method_25348(class_11909 click, boolean doubled) {
        this.widget.method_25348(click, doubled);
    }

    @Override
    public void method_25354(class_1144 soundManager) {
        this.widget.method_25354(soundManager);
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        // super is not called, so only the wrapped widget draws.
        this.widget.method_48579(context, mouseX, mouseY, deltaTicks);
    }

    @Override
    public void method_1880(int maxLength) {
        // Both limits are set, and method_1881 then reads the wrapped class_7530's value back
        // through method_44424.
        super.method_1880(maxLength);
        this.widget.method_44402(maxLength);
    }

    @Override
    public int method_1881() {
        return this.widget.field_39509.method_44424();
    }

    @Override
    public boolean method_1851() {
        // Always false, whatever state the wrapped widget is in.
        return false;
    }

    @Override
    public void method_1858(boolean drawsBackground) {
    }

    @Override
    public void method_1868(int editableColor) {
    }

    @Override
    public void method_1860(int uneditableColor) {
    }

    @Override
    public void method_25365(boolean focused) {
        // Focus goes only to the wrapped widget, and method_25370 reads it back from there as
        // well.
        this.widget.method_25365(focused);
    }

    @Override
    public void method_1888(boolean editable) {
    }

    @Override
    public void method_71502(boolean centered) {
        ((Centerable) this.widget).setCentered(centered);
    }

    public void method_71503(boolean textShadow) {
    }

    @Override
    public int method_1859() {
        // method_25368 is not overridden, so it reads the superclass width, which method_25358 and
        // method_55445 keep in step; for example, 120 gives 112.
        return this.method_25368() - 8;
    }

    @Override
    public void method_1884(int index) {
    }

    @Override
    public void method_1856(boolean focusUnlocked) {
    }

    @Override
    public boolean method_1885() {
        // Visibility reads and writes the wrapped widget's field_22764 directly, leaving the
        // superclass's copy as it was.
        return this.widget.field_22764;
    }

    @Override
    public void method_1862(boolean visible) {
        this.widget.field_22764 = visible;
    }

    @Override
    public void method_1887(@Nullable String suggestion) {
    }

    @Override
    public int method_1889(int index) {
        // An index past the end of the text returns the left x from method_46426 instead of
        // letting substring throw. Otherwise the result is that x plus method_1727 of the first
        // index characters. For text "abc" with x at 10, index 5 gives 10, and index 2 gives 10
        // plus method_1727("ab").
        if (index > this.method_1882().length()) {
            return this.method_46426();
        }
        return this.method_46426() + this.widget.field_39507.method_1727(this.method_1882().substring(0, index));
    }

    @Override
    public void method_47399(class_6382 builder) {
        this.widget.method_47399(builder);
    }

    /**
     * Empty, so a placeholder is never passed on to the wrapped widget.
     */
    @Override
    public void method_47404(class_2561 placeholder) {
    }

    @Override
    public void method_47400(@Nullable class_7919 tooltip) {
        // Tooltip and mouse calls from here through method_25403 only forward to the wrapped
        // widget and return its results.
        this.widget.method_47400(tooltip);
    }

    @Override
    public void method_47402(Duration tooltipDelay) {
        this.widget.method_47402(tooltipDelay);
    }

    @Override
    public void method_25357(class_11909 click) {
        this.widget.method_25357(click);
    }

    @Override
    protected void method_25349(class_11909 click, double offsetX, double offsetY) {
        this.widget.method_25349(click, offsetX, offsetY);
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        return this.widget.method_25402(click, doubled);
    }

    @Override
    public boolean method_25406(class_11909 click) {
        return this.widget.method_25406(click);
    }

    @Override
    public boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        return this.widget.method_25403(click, offsetX, offsetY);
    }

    @Override
    @Nullable
    public class_8016 method_48205(class_8023 navigation) {
        return this.widget.method_48205(navigation);
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return this.widget.method_25405(mouseX, mouseY);
    }

    @Override
    public void method_25358(int width) {
        // Width, height and alpha are set on both objects, so superclass reads such as method_1859
        // stay in line with the wrapped widget.
        super.method_25358(width);
        this.widget.method_25358(width);
    }

    @Override
    public void method_53533(int height) {
        super.method_53533(height);
        this.widget.method_53533(height);
    }

    @Override
    public void method_25350(float alpha) {
        super.method_25350(alpha);
        this.widget.method_25350(alpha);
    }

    @Override
    public void method_25355(class_2561 message) {
        // The message is stored in both objects, but method_25369 below returns the wrapped
        // widget's copy.
        super.method_25355(message);
        this.widget.method_25355(message);
    }

    @Override
    public class_2561 method_25369() {
        return this.widget.method_25369();
    }

    @Override
    public boolean method_25370() {
        return this.widget.method_25370();
    }

    @Override
    public boolean method_49606() {
        return this.widget.method_49606();
    }

    @Override
    public boolean method_25367() {
        return this.widget.method_25367();
    }

    @Override
    public class_6379.class_6380 method_37018() {
        return this.widget.method_37018();
    }

    @Override
    public void method_37021(class_6382 builder) {
        this.widget.method_37021(builder);
    }

    @Override
    public void method_48206(Consumer<class_339> consumer) {
        this.widget.method_48206(consumer);
    }

    /**
     * As with method_25358, both are set so the superclass's size matches the wrapped widget.
     */
    @Override
    public void method_55445(int width, int height) {
        super.method_55445(width, height);
        this.widget.method_55445(width, height);
    }

    @Override
    public class_8030 method_48202() {
        // The remaining getters and handlers forward to the wrapped widget, so hit tests and
        // navigation follow its geometry; method_55444 and method_48229 also update super.
        return this.widget.method_48202();
    }

    @Override
    public void method_55444(int width, int height, int x, int y) {
        super.method_55444(width, height, x, y);
        this.widget.method_55444(width, height, x, y);
    }

    @Override
    public int method_48590() {
        return this.widget.method_48590();
    }

    @Override
    public void method_48591(int navigationOrder) {
        this.widget.method_48591(navigationOrder);
    }

    @Override
    public void method_16014(double mouseX, double mouseY) {
        this.widget.method_16014(mouseX, mouseY);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return this.widget.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public boolean method_16803(class_11908 input) {
        return this.widget.method_16803(input);
    }

    @Override
    @Nullable
    public class_8016 method_48218() {
        return this.widget.method_48218();
    }

    @Override
    public class_8030 method_65515(class_8028 direction) {
        return this.widget.method_65515(direction);
    }

    @Override
    public Collection<? extends class_6379> method_65516() {
        return this.widget.method_65516();
    }

    @Override
    public void method_48229(int x, int y) {
        super.method_48229(x, y);
        this.widget.method_48229(x, y);
    }
}

/*
 * Declares the typed handle for the activity_erollment_package layout, with one public final field
 * per view that has an id, each filled once through the protected constructor. Static inflate and
 * bind factories pass the layout resource to ViewDataBinding, which creates the concrete subclass,
 * so callers get the views without looking them up by id. inflate builds a new view tree, while
 * bind wraps a tree already inflated from this layout. The overloads without a component use
 * DataBindingUtil's default component; the ones taking a component are deprecated and end in the
 * same library calls.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityErollmentPackageBinding extends ViewDataBinding {
    /**
     * Every field is non-null by contract and final, so each view can be used directly once
     * inflate or bind returns and never changes afterwards.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView couponsEndPrice;
    @NonNull
    public final android.widget.TextView endPrice;
    @NonNull
    public final android.widget.TextView hint1;
    @NonNull
    public final android.widget.TextView hint10;
    @NonNull
    public final android.widget.TextView hint11;
    @NonNull
    public final android.widget.TextView hint2;
    @NonNull
    public final android.widget.TextView hint3;
    @NonNull
    public final android.widget.TextView hint4;
    @NonNull
    public final android.widget.TextView hint5;
    @NonNull
    public final android.widget.TextView hint9;
    @NonNull
    public final android.widget.TextView hint99;
    @NonNull
    public final android.widget.ImageView icCover;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.LinearLayout layoutCourse;
    @NonNull
    public final android.widget.RelativeLayout layoutDeposit;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View point1;
    @NonNull
    public final android.view.View point2;
    @NonNull
    public final android.view.View point3;
    @NonNull
    public final android.widget.ImageView pointImage;
    @NonNull
    public final android.widget.ImageView pointImage2;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView priceEnd;
    @NonNull
    public final android.widget.TextView priceOrder;
    @NonNull
    public final android.widget.TextView realPrice;
    @NonNull
    public final android.widget.TextView realPrice2;
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final android.widget.TextView time1;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView title1;
    @NonNull
    public final android.widget.TextView title2;
    @NonNull
    public final android.widget.TextView totalPrice;
    @NonNull
    public final android.widget.TextView unit;
    @NonNull
    public final android.widget.TextView unit2;
    @NonNull
    public final android.widget.TextView unit3;
    @NonNull
    public final android.widget.TextView unit4;
    @NonNull
    public final android.widget.TextView unit5;
    @NonNull
    public final android.widget.TextView unit6;
    @NonNull
    public final android.widget.TextView unit7;
    @NonNull
    public final android.widget.TextView unit8;

    /**
     * Views arrive in the lexicographic order of their field names (hint1, hint10, hint11, hint2,
     * ...), not in layout order, and a subclass must pass them in exactly this order. Most
     * parameters are TextViews, so a misplaced argument compiles and silently binds the wrong
     * view. _localFieldCount is the number of observed fields the parent tracks.
     */
    protected ActivityErollmentPackageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView couponsEndPrice
        , android.widget.TextView endPrice
        , android.widget.TextView hint1
        , android.widget.TextView hint10
        , android.widget.TextView hint11
        , android.widget.TextView hint2
        , android.widget.TextView hint3
        , android.widget.TextView hint4
        , android.widget.TextView hint5
        , android.widget.TextView hint9
        , android.widget.TextView hint99
        , android.widget.ImageView icCover
        , android.widget.LinearLayout layoutContent
        , android.widget.LinearLayout layoutCourse
        , android.widget.RelativeLayout layoutDeposit
        , android.widget.RelativeLayout layoutHeader
        , android.view.View line
        , android.view.View line2
        , android.view.View point1
        , android.view.View point2
        , android.view.View point3
        , android.widget.ImageView pointImage
        , android.widget.ImageView pointImage2
        , android.widget.TextView price
        , android.widget.TextView priceEnd
        , android.widget.TextView priceOrder
        , android.widget.TextView realPrice
        , android.widget.TextView realPrice2
        , android.widget.TextView submit
        , android.widget.TextView time1
        , android.widget.TextView title
        , android.widget.TextView title1
        , android.widget.TextView title2
        , android.widget.TextView totalPrice
        , android.widget.TextView unit
        , android.widget.TextView unit2
        , android.widget.TextView unit3
        , android.widget.TextView unit4
        , android.widget.TextView unit5
        , android.widget.TextView unit6
        , android.widget.TextView unit7
        , android.widget.TextView unit8
        ) {
        // Java requires this call first. The parent keeps the component, the root and the
        // observed-field count before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain stores with no null checks; the @NonNull promise rests on the subclass
        // passing real views.
        this.back = back;
        this.couponsEndPrice = couponsEndPrice;
        this.endPrice = endPrice;
        this.hint1 = hint1;
        this.hint10 = hint10;
        this.hint11 = hint11;
        this.hint2 = hint2;
        this.hint3 = hint3;
        this.hint4 = hint4;
        this.hint5 = hint5;
        this.hint9 = hint9;
        this.hint99 = hint99;
        this.icCover = icCover;
        this.layoutContent = layoutContent;
        this.layoutCourse = layoutCourse;
        this.layoutDeposit = layoutDeposit;
        this.layoutHeader = layoutHeader;
        this.line = line;
        this.line2 = line2;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.pointImage = pointImage;
        this.pointImage2 = pointImage2;
        this.price = price;
        this.priceEnd = priceEnd;
        this.priceOrder = priceOrder;
        this.realPrice = realPrice;
        this.realPrice2 = realPrice2;
        this.submit = submit;
        this.time1 = time1;
        this.title = title;
        this.title1 = title1;
        this.title2 = title2;
        this.totalPrice = totalPrice;
        this.unit = unit;
        this.unit2 = unit2;
        this.unit3 = unit3;
        this.unit4 = unit4;
        this.unit5 = unit5;
        this.unit6 = unit6;
        this.unit7 = unit7;
        this.unit8 = unit8;
    }

    /**
     * Inflates a fresh tree for this layout with the default component. With attachToRoot false,
     * root only supplies layout parameters and the new root view is not added to it.
     */
    @NonNull
    public static ActivityErollmentPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant with an explicit component. inflateInternal inflates
     * R.layout.activity_erollment_package, and the result is cast because the library returns the
     * general binding type.
     */
    @NonNull
    @Deprecated
    public static ActivityErollmentPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityErollmentPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_erollment_package, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view takes no layout parameters from a container and
     * must be added by the caller.
     */
    @NonNull
    public static ActivityErollmentPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityErollmentPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityErollmentPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_erollment_package, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component, instead of
     * inflating a new one.
     */
    public static ActivityErollmentPackageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form. The protected ViewDataBinding.bind looks up the binding for view under this
     * layout id, and the cast relies on view being the root of activity_erollment_package.
     */
    @Deprecated
    public static ActivityErollmentPackageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityErollmentPackageBinding)bind(component, view, R.layout.activity_erollment_package);
    }
}

/*
 * Connects MineFragment's view fields to the views in its inflated layout and routes clicks from
 * ten of them to MineFragment.onClick. Each lookup fails with an exception naming the field when
 * its id is missing or the view has another type. Views with a click handler are also kept in this
 * object's own fields, because unbind nulls the fragment's fields first and still has to remove
 * those listeners. unbind works only once: it clears target, so a second call throws
 * IllegalStateException.
 */
package com.talrafen.bbb.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrafen.bbb.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * A null target marks these bindings as cleared.
   */
  private MineFragment target;

  /**
   * Each field here keeps a clickable view so unbind can detach its listener after the matching
   * fragment field has been nulled.
   */
  private View boundHomeLoginView;
  private View boundRegisterView;
  private View boundLoginView;
  private View boundCardAView;
  private View boundCardBView;
  private View boundCardCView;
  private View boundCardDView;
  private View boundCardEView;
  private View boundCardFView;
  private View boundYinSiView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names both the field and the
    // onClick method so the error points to the right annotation.
    view = Utils.findRequiredView(source, R.id.fragmentHome_Login, "field 'fragmentHomeLogin' and method 'onClick'");
    target.fragmentHomeLogin = Utils.castView(view, R.id.fragmentHome_Login, "field 'fragmentHomeLogin'", Button.class);
    boundHomeLoginView = view;
    // DebouncingOnClickListener drops repeat clicks that land within ButterKnife's debounce window
    // and calls doClick for the rest.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentMine_Register, "field 'fragmentMineRegister' and method 'onClick'");
    target.fragmentMineRegister = Utils.castView(view, R.id.fragmentMine_Register, "field 'fragmentMineRegister'", Button.class);
    boundRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so they are found and type-checked in one step and no
    // reference is kept here.
    target.fragmentMineUnLogin = Utils.findRequiredViewAsType(source, R.id.fragmentMine_unLogin, "field 'fragmentMineUnLogin'", LinearLayoutCompat.class);
    target.fragmentMineAccountName = Utils.findRequiredViewAsType(source, R.id.fragmentMine_AccountName, "field 'fragmentMineAccountName'", TextView.class);
    target.fragmentMineQuit = Utils.findRequiredViewAsType(source, R.id.fragmentMine_Quit, "field 'fragmentMineQuit'", TextView.class);
    target.fragmentMineAccountLevel = Utils.findRequiredViewAsType(source, R.id.fragmentMine_AccountLevel, "field 'fragmentMineAccountLevel'", TextView.class);
    // The logged-in panel gets a listener even though its case in onClick does nothing.
    view = Utils.findRequiredView(source, R.id.fragmentMine_Login, "field 'fragmentMineLogin' and method 'onClick'");
    target.fragmentMineLogin = Utils.castView(view, R.id.fragmentMine_Login, "field 'fragmentMineLogin'", LinearLayoutCompat.class);
    boundLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentMine_CardA, "field 'fragmentMineCardA' and method 'onClick'");
    target.fragmentMineCardA = Utils.castView(view, R.id.fragmentMine_CardA, "field 'fragmentMineCardA'", CardView.class);
    boundCardAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentMine_CardB, "field 'fragmentMineCardB' and method 'onClick'");
    target.fragmentMineCardB = Utils.castView(view, R.id.fragmentMine_CardB, "field 'fragmentMineCardB'", CardView.class);
    boundCardBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentMine_CardC, "field 'fragmentMineCardC' and method 'onClick'");
    target.fragmentMineCardC = Utils.castView(view, R.id.fragmentMine_CardC, "field 'fragmentMineCardC'", CardView.class);
    boundCardCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentMine_CardD, "field 'fragmentMineCardD' and method 'onClick'");
    target.fragmentMineCardD = Utils.castView(view, R.id.fragmentMine_CardD, "field 'fragmentMineCardD'", CardView.class);
    boundCardDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentMine_CardE, "field 'fragmentMineCardE' and method 'onClick'");
    target.fragmentMineCardE = Utils.castView(view, R.id.fragmentMine_CardE, "field 'fragmentMineCardE'", CardView.class);
    boundCardEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentMine_CardF, "field 'fragmentMineCardF' and method 'onClick'");
    target.fragmentMineCardF = Utils.castView(view, R.id.fragmentMine_CardF, "field 'fragmentMineCardF'", CardView.class);
    boundCardFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last clickable binding; like the others it forwards the clicked view so onClick can switch
    // on its id.
    view = Utils.findRequiredView(source, R.id.fragmentMine_YinSi, "field 'fragmentMineYinSi' and method 'onClick'");
    target.fragmentMineYinSi = Utils.castView(view, R.id.fragmentMine_YinSi, "field 'fragmentMineYinSi'", CardView.class);
    boundYinSiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copying target to a local and then clearing the field makes any later call hit the exception
    // below.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fragment fields are cleared, so fragment code touching them after onDestroyView
    // meets null.
    target.fragmentHomeLogin = null;
    target.fragmentMineRegister = null;
    target.fragmentMineUnLogin = null;
    target.fragmentMineAccountName = null;
    target.fragmentMineQuit = null;
    target.fragmentMineAccountLevel = null;
    target.fragmentMineLogin = null;
    target.fragmentMineCardA = null;
    target.fragmentMineCardB = null;
    target.fragmentMineCardC = null;
    target.fragmentMineCardD = null;
    target.fragmentMineCardE = null;
    target.fragmentMineCardF = null;
    target.fragmentMineYinSi = null;

    // Listeners are removed through the stored references, since the fragment fields above are
    // already null.
    boundHomeLoginView.setOnClickListener(null);
    boundHomeLoginView = null;
    boundRegisterView.setOnClickListener(null);
    boundRegisterView = null;
    boundLoginView.setOnClickListener(null);
    boundLoginView = null;
    boundCardAView.setOnClickListener(null);
    boundCardAView = null;
    boundCardBView.setOnClickListener(null);
    boundCardBView = null;
    boundCardCView.setOnClickListener(null);
    boundCardCView = null;
    boundCardDView.setOnClickListener(null);
    boundCardDView = null;
    boundCardEView.setOnClickListener(null);
    boundCardEView = null;
    boundCardFView.setOnClickListener(null);
    boundCardFView = null;
    boundYinSiView.setOnClickListener(null);
    boundYinSiView = null;
  }
}

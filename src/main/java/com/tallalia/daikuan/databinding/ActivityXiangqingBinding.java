// Hand-written in place of generated data binding.
package com.tallalia.daikuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallalia.daikuan.R;

/**
 * Looks up each of the layout's TextViews and ImageViews once by id from the inflated root and
 * keeps them in final fields. A field is null when the layout has no view with that id.
 */
public class ActivityXiangqingBinding {

    public final LayoutTopBinding topLyF;
    public final TextView fullnameEt;
    public final TextView icEt;
    public final TextView phoneNumberEt;
    public final TextView occupationEt;
    public final TextView addressEt;
    public final TextView beneficiaryBankEt;
    public final TextView beneficiaryAccountNoEt;
    public final TextView salaryEt;
    public final TextView loanAmountEt;
    public final TextView statusTv;
    public final ImageView zhengmianIv;
    public final ImageView fanmianIv;

    private ActivityXiangqingBinding(View root) {
        // The top bar is bound from the view with id top_ly_f, so its back_button and menu_tv are
        // found only inside that view. If top_ly_f is missing, LayoutTopBinding receives null and
        // throws a NullPointerException when it calls findViewById.
        topLyF = LayoutTopBinding.bind(root.findViewById(R.id.top_ly_f));
        fullnameEt = root.findViewById(R.id.fullname_et);
        icEt = root.findViewById(R.id.ic_et);
        phoneNumberEt = root.findViewById(R.id.phone_number_et);
        occupationEt = root.findViewById(R.id.occupation_et);
        addressEt = root.findViewById(R.id.address_et);
        beneficiaryBankEt = root.findViewById(R.id.beneficiary_bank_et);
        beneficiaryAccountNoEt = root.findViewById(R.id.beneficiary_account_no_et);
        salaryEt = root.findViewById(R.id.salary_et);
        loanAmountEt = root.findViewById(R.id.loan_amount_et);
        statusTv = root.findViewById(R.id.status_tv);
        zhengmianIv = root.findViewById(R.id.zhengmian_iv);
        fanmianIv = root.findViewById(R.id.fanmian_iv);
    }

    /**
     * The only way to build one, because the constructor is private; each call does fresh lookups.
     */
    public static ActivityXiangqingBinding bind(View root) {
        return new ActivityXiangqingBinding(root);
    }
}

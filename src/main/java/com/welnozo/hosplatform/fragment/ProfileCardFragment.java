/*
 * Fills a profile card with the signed-in user's stored details each time the fragment resumes:
 * hospital number, Thai and English names, gender, mobile numbers, profile photo, birth date and
 * age. ButterKnife binds the view fields in onCreateView and releases them in onDestroyView, so
 * setValueUI may only run between those two calls, and onResume falls inside that window. Every
 * value is read from StoreData by key, and the phone numbers come from a map that StoreData loads
 * under the names PHONE and mobile.
 */
package com.welnozo.hosplatform.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.Iterator;
import java.util.Map;

public class ProfileCardFragment extends Fragment {

    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which sets the bound
     * view fields back to null.
     */
    Unbinder unbinder;

    /**
     * ButterKnife fills these fields from the inflated layout; they are null before onCreateView
     * binds them and again after onDestroyView unbinds them.
     */
    @BindView(R.id.imgHeader) ImageView imgHeader;
    @BindView(R.id.imgProfile) ImageView imgProfile;

    @BindView(R.id.tvHnNo) TextView tvHnNo;
    @BindView(R.id.tvFullNameTH) TextView tvFullNameTH;
    @BindView(R.id.tvFullNameEN) TextView tvFullNameEN;
    @BindView(R.id.tvBirthDay) TextView tvBirthDay;

    @BindView(R.id.lblGender) TextView lblGender;
    @BindView(R.id.tvGender) TextView tvGender;
    @BindView(R.id.tvAge) TextView tvAge;

    @BindView(R.id.tvTel) TextView tvTel;
    @BindView(R.id.rlGenderAge) RelativeLayout rlGenderAge;

    @BindView(R.id.rl_card) RelativeLayout rlCard;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_profile, container, false);
        // Binding has to happen here, before any lifecycle method that touches the view fields,
        // because onResume reads them through setValueUI.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing in onResume rather than once at creation means details stored while another
        // screen was in front appear when the user returns.
        setValueUI();
    }

    private void setValueUI(){

        StoreData sd = new StoreData(getActivity());
        String gender = sd.getStringValue("gender");
        String sFirstname = sd.getStringValue("first_name");
        String sMiddlename = sd.getStringValue("middle_name");
        String sLastname = sd.getStringValue("last_name");
        // The title is joined to the first name with no space, and an empty middle name leaves two
        // spaces, e.g. title "X", "A", "", "B" gives "XA  B", which the next line folds to "XA B".
        String full_name_th = sd.getStringValue("title_name")+sFirstname+" "+sMiddlename+" "+sLastname;
        String clearFullNameTH = full_name_th.replace("  "," ").trim();

        String sFirstnameEN = sd.getStringValue("first_name_en");
        String sMiddlenameEN = sd.getStringValue("middle_name_en");
        String sLastnameEN = sd.getStringValue("last_name_en");
        // Parts are space separated, so empty parts leave runs of spaces; if every part is empty
        // the string holds only spaces, which the trim check below uses to hide the English name.
        String full_name_en = sd.getStringValue("title_name_en")+" "+sFirstnameEN+" "+sMiddlenameEN+" "+sLastnameEN;

        tvHnNo.setText(String.format("HN %s", sd.getStringValue("hn_no")));
        tvFullNameTH.setText(clearFullNameTH);

        if(full_name_en.trim().equals("")){
            tvFullNameEN.setVisibility(View.GONE);
        }else{
            tvFullNameEN.setVisibility(View.VISIBLE);
            // The regex " +" collapses runs of any length, unlike the Thai name's single pair
            // replace.
            tvFullNameEN.setText(full_name_en.replaceAll(" +"," ").trim());
        }

        // matches with a literal pattern needs the whole string to match, so only exactly "M" or
        // "F" selects a gender label; any other value, including empty, shows a dash.
        if(gender.matches("M")){
            tvGender.setText("ชาย ");
        }else{
            if(gender.matches("F")){
                tvGender.setText("หญิง ");
            }else{
                tvGender.setText("- ");
            }
        }

        // Keys are read as "TYPE:rest", and the part before the first colon picks the phone type.
        Map<String, String> dataMap = StoreData.with(getContext()).loadMapPhone(getContext(),"PHONE","mobile");
        String item = "";
        Iterator it = dataMap.keySet().iterator();
        StringBuilder stringBuilder = new StringBuilder(100);

        // collect only mobile numbers (keys of type "MC:...")
        while(it.hasNext()){

            item = (String) it.next();
            String mobile_phone = (String) dataMap.get(item);


            // A key with no colon splits to itself, so it counts as mobile only if the whole key
            // is "MC".
            switch (item.split(":")[0]){

                case "MC" :

                    // A separator is added only once something is already collected, e.g. MC
                    // values "081" and "089" give "081, 089".
                    if(!stringBuilder.toString().equals("")){
                        stringBuilder.append(", ");
                        stringBuilder.append(mobile_phone);
                    }else{
                        stringBuilder.append(mobile_phone);
                    }

                    break;
                default:
                    break;
            }

        }

        // The literal "null" is also treated as empty, which is what StringBuilder.append writes
        // when the only mobile value is null.
        if(stringBuilder.toString().equals("") || stringBuilder.toString().equals("null")){
            tvTel.setText("เบอร์โทรศัพท์ "+"-");
        }else{
            tvTel.setText("เบอร์โทรศัพท์ "+stringBuilder.toString());
        }

        String userImageFull =  sd.getStringValue("user_image_full");
        String profileUUID =  StoreData.with(getContext()).getUserProfileUUID();

        // With no stored image URL the request is skipped and imgProfile keeps whatever the layout
        // sets; otherwise the profile UUID is appended to the URL, and Glide shows the avatar
        // drawable while loading and on error.
        if (!userImageFull.equals("")) {
            Glide.with(getContext())
                    .load(userImageFull+profileUUID)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.avatar)
                            .error(R.drawable.avatar))
                    .into(imgProfile);
        }

        String date_of_birth = sd.getStringValue("date_of_birth");

        String user_lang = sd.getStringValue("user_lang");
        // Only user_lang "th" selects Thai formatting; any other value, including empty, uses the
        // English formatter.
        String birthDate = (user_lang.equals("th"))? new Utility(getActivity()).convertDateFormatShowingBirthTH(date_of_birth) : new Utility(getActivity()).convertDateFormatShowingBirthEN(date_of_birth);

        // matches("") is true only for the empty string, i.e. when the formatter returned nothing
        // for the stored birth date.
        if(birthDate.matches("")){

            tvBirthDay.setText(getActivity().getResources().getString(R.string.lbl_birth_day_of_th)+" -");

        }else{

            tvBirthDay.setText("วัน/เดือน/ปีเกิด "+birthDate);
        }

        // The age text follows the same language choice as the birth date.
        String age = (user_lang.equals("th"))? new Utility(getActivity()).calculateAgeTH(date_of_birth) : new Utility(getActivity()).calculateAgeEN(date_of_birth);
        tvAge.setText(age);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

}

/*
 * Builds a profile form with birthday day, month and year spinners, sex radio buttons, and name
 * and email fields, and hands loading and saving to a UserDataController. onCreateView inflates
 * the layout, fills each spinner from a new BirthDay helper and creates the controller with this
 * fragment. The getters expose the widgets and adapters. onResume sets the action bar title, hides
 * the search bar, updates the menu and then calls the controller's onResume. The save button calls
 * PrepareChangeData.
 */
package ru.renrevia.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import java.util.GregorianCalendar;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.components.BirthDay;
import ru.renrevia.controllers.UserDataController;

public class UserDataFragment extends Fragment implements View.OnClickListener {
    private Spinner mDay;
    private Spinner mMoth;
    private Spinner mYear;
    private ArrayAdapter<Integer> mDayAdapter;
    private ArrayAdapter<String> mMothAdapter;
    private ArrayAdapter<Integer> mYearAdapter;
    private RadioGroup mSex;
    private Button savedata;
    private RadioButton male;
    private RadioButton famale;
    private EditText name;
    private EditText email;



    /**
     * Created in onCreateView, which runs before onResume and onClick use it.
     */
    private UserDataController userDataController;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_user_data, container, false);

        mDay = (Spinner)v.findViewById(R.id.birthday_day);
        mMoth = (Spinner)v.findViewById(R.id.birthday_month);
        mYear = (Spinner)v.findViewById(R.id.birthday_year);


        GregorianCalendar calendar = new GregorianCalendar();
        // The spinners are filled once, at view creation, with lists from separate BirthDay
        // instances.
        mDayAdapter = new ArrayAdapter<Integer>(getActivity(),android.R.layout.simple_spinner_item,new BirthDay().GetDays(0, 1));
        mDayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mDay.setAdapter(mDayAdapter);

        mMothAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,new BirthDay().GetMonth());
        mMothAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mMoth.setAdapter(mMothAdapter);

        mYearAdapter = new ArrayAdapter<Integer>(getActivity(),android.R.layout.simple_spinner_item,new BirthDay().GetYear());
        mYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mYear.setAdapter(mYearAdapter);


        mSex = (RadioGroup)v.findViewById(R.id.sex);
        male = (RadioButton)v.findViewById(R.id.userdata_sex_male);
        famale = (RadioButton)v.findViewById(R.id.userdata_sex_famale);

        name = (EditText)v.findViewById(R.id.userdata_name);
        email = (EditText)v.findViewById(R.id.userdata_email);

        // The save button reuses the id frag_prod_add_to_cart, and onClick matches on that same
        // id.
        savedata = (Button)v.findViewById(R.id.frag_prod_add_to_cart);
        // The controller is created before the click listener is attached, so a click never finds
        // it null.
        userDataController = new UserDataController(getActivity(),this);

        savedata.setOnClickListener(this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity)getActivity()).getSupportActionBar().setTitle( getString(R.string.userdata_title));
        ((MainActivity)getActivity()).HideSearchBar();
        ((MainActivity)getActivity()).UpdateMenu();
        // The controller's onResume runs after the title, search bar and menu have been updated.
        userDataController.onResume();

    }




    public Spinner getmDay() {
        return mDay;
    }

    public Spinner getmMoth() {
        return mMoth;
    }

    public Spinner getmYear() {
        return mYear;
    }

    public ArrayAdapter<Integer> getmDayAdapter() {
        return mDayAdapter;
    }

    public ArrayAdapter<String> getmMothAdapter() {
        return mMothAdapter;
    }

    public ArrayAdapter<Integer> getmYearAdapter() {
        return mYearAdapter;
    }

    public UserDataController getUserDataController() {
        return userDataController;
    }

    public RadioGroup getmSex() {
        return mSex;
    }

    public RadioButton getMale() {
        return male;
    }

    public RadioButton getFamale() {
        return famale;
    }

    public EditText getName() {
        return name;
    }

    public EditText getEmail() {
        return email;
    }

    /**
     * Only replaces the field. The day spinner keeps the adapter set in onCreateView unless
     * setAdapter is called again.
     */
    public void setmDayAdapter(ArrayAdapter<Integer> mDayAdapter) {
        this.mDayAdapter = mDayAdapter;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Only the save button's id is handled; clicks from any other view do nothing.
        switch (id) {
            case R.id.frag_prod_add_to_cart:
                userDataController.PrepareChangeData();
              break;
        }
    }
}

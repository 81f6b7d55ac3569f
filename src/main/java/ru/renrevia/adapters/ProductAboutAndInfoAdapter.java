package ru.renrevia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.renrevia.JsonModel.AboutAndInstruction;
import ru.renrevia.R;

/**
 * Адаптер для списка с полной информацией о товаре
 */
public class ProductAboutAndInfoAdapter extends BaseAdapter {
    /* "Раздуватель" - берёт XML-файл дизайна одного элемента ListView
     * и превращает его в набор View-объектов
     * */
    private LayoutInflater inflater = null;
    // Контекст
    Context context;
    // Массив с данными для списка
    List<AboutAndInstruction> data;
    // Позиции раскрытых элементов
    private final Set<Integer> openPositions = new HashSet<Integer>();

    /**
     * Конструктор
     */
    public ProductAboutAndInfoAdapter(Context context, List<AboutAndInstruction>data) {
        // Each adapter holds its own inflater.
        this.context = context;
        this.data = data;
        // создаём "раздуватель" из переданного контекста
        inflater = (LayoutInflater) context
                // получаем системную службу
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // data must not be null, because this dereferences it.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View v = convertView;
        // "раздуваем" новый XML, только если
        // тот ещё не был "раздут" ранее
        if (v == null) {
            // With a null parent, the layout_* attributes on the row's root in the XML are not
            // applied.
            v = inflater.inflate(R.layout.item_product_about_and_instruction, null);
        }
        // TextView с надписью
        final TextView title = (TextView) v.findViewById(R.id.item_product_about_and_instruction_title);
        final TextView value = (TextView) v
                .findViewById(R.id.item_product_about_and_instruction_value);

        final RelativeLayout root = (RelativeLayout) v.findViewById(R.id.description_title);
        final ImageView arrow = (ImageView) v.findViewById(R.id.control_arrow);
        // передаём значения
        title.setText(data.get(position).getmTitle());
        value.setText(data.get(position).getmValue());
        bindOpenState(openPositions.contains(position), title, value, root, arrow);

        // A new listener is set on every bind, so it acts on this row's current views.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether a row is open is kept by position in the adapter and applied on each bind.
                boolean open = !openPositions.remove(position);
                if (open) openPositions.add(position);
                bindOpenState(open, title, value, root, arrow);
            }
        });
        return v;
    }

    // Opened rows get a turquoise header, a white title and the down arrow; closed rows a white
    // header, a turquoise title and the up arrow.
    private void bindOpenState(boolean open, TextView title, TextView value, RelativeLayout root, ImageView arrow) {
        value.setVisibility(open ? View.VISIBLE : View.GONE);
        root.setBackgroundColor(context.getResources().getColor(open ? R.color.turquoise : R.color.white));
        title.setTextColor(context.getResources().getColor(open ? R.color.white : R.color.turquoise));
        arrow.setImageDrawable(context.getResources().getDrawable(open ? R.drawable.ic_action_down : R.drawable.ic_action_up));
    }
}

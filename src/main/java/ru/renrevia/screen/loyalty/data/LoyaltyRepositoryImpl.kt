/*
 * Builds the fixed content of the loyalty-programs information screen as one ordered list of view
 * models. The list holds titles at sizes 34, 24, 20 and 16, size-18 body paragraphs, and size-16
 * lines that pair an icon with a label. getItems creates a new list on every call, appends each
 * item in reading order and returns it. Nothing is loaded or computed, and no state is kept
 * between calls.
 */
package ru.renrevia.screen.loyalty.data

import java.util.ArrayList

import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.screen.loyalty.domain.LoyaltyRepository
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemText18ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTextWithIcon16ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle16ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle20ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle24ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle34ViewModel

/**
 * Has no fields or constructor arguments, so every instance returns the same content.
 */
class LoyaltyRepositoryImpl : LoyaltyRepository {

    /**
     * The list is a new ArrayList, returned as a read-only List, and every item in it is also
     * newly built on each call. A caller that casts the result back and mutates it changes only
     * its own copy.
     */
    override fun getItems(): List<BaseViewModel> {
        val items = ArrayList<BaseViewModel>()
        // The size-34 title is the only item of that size and always comes first. The size-24
        // titles that follow open the four sections: bonus program, promo codes, bring a friend,
        // and charity.
        items.add(
            InfoItemTitle34ViewModel(
                text = "Программы лояльности"
            )
        )
        // Программа бонусных витаминок
        items.add(
            InfoItemTitle24ViewModel(
                text = "Бонусная программа «Витаминки»",
                anchor = "vitamins_main"
            )
        )
        // The 10% figure is plain text and is not applied anywhere here. The later paragraph on
        // maximum and minimum discounts states the same limit, so a rule change means editing both
        // strings.
        items.add(
            InfoItemText18ViewModel(
                text = "Каждый зарегистрированный пользователь сайта Medshop.example может стать участником " +
                        "бонусной программы, зарабатывая бонусные баллы — «витаминки», которые " +
                        "можно использовать для получения до 10% скидки при оформлении заказа на " +
                        "сайте."
            )
        )
        // The five non-null anchors in this list are all different: vitamins_main, vitamins_get,
        // vitamins_use, bring_a_friend and charity_program.
        items.add(
            InfoItemTitle20ViewModel(
                text = "Как накопить?",
                anchor = "vitamins_get"
            )
        )
        // Each icon line is followed by the size-18 paragraph that explains it. There are three
        // such pairs (cart, friend and discount icons), and they keep working as pairs only while
        // that adjacency is preserved.
        items.add(
            InfoItemTextWithIcon16ViewModel(
                iconResId = R.drawable.ic_loyalty_cart,
                text = "Совершайте заказы"
            )
        )
        items.add(
            InfoItemText18ViewModel(
                text = "Вы получаете 1 витаминку за каждые 100 рублей заказа. Витаминки " +
                        "начислятся через 7 дней после того, как заказ был куплен."
            )
        )
        items.add(
            InfoItemTextWithIcon16ViewModel(
                iconResId = R.drawable.ic_loyalty_friend,
                text = "Приглашайте друзей"
            )
        )
        // The 100-unit referral reward also appears in the bring-a-friend paragraphs further down,
        // so those strings must be kept consistent by hand.
        items.add(
            InfoItemText18ViewModel(
                text = "100 витаминок за каждого приглашенного друга после того, как он сделает " +
                        "заказ на сайте medshop.example или в приложении"
            )
        )
        items.add(
            InfoItemTextWithIcon16ViewModel(
                iconResId = R.drawable.ic_loyalty_discount,
                text = "Покупайте акционные товары"
            )
        )
        items.add(
            InfoItemText18ViewModel(
                text = "Заказывайте товары из раздела «Скидки», отмеченные специальным значком «+ N», " +
                        "где N — количество бонусных витаминок, индивидуальное для каждого товара."
            )
        )
        // Starts the usage subsection. The five paragraphs after it have no heading between them
        // and stay separate list entries rather than one joined string.
        items.add(
            InfoItemTitle20ViewModel(
                text = "Как использовать?",
                anchor = "vitamins_use"
            )
        )
        items.add(
            InfoItemText18ViewModel(
                text = "Скидка за «витаминки» может применяться совместно со скидкой по промокоду, " +
                        "действующей на весь заказ."
            )
        )
        items.add(
            InfoItemText18ViewModel(
                text = "Отдельной скидки 1% за 10 «витаминок» у нас не существует, ее можно получить " +
                        "только совместно со скидкой по промокоду."
            )
        )
        // This text gives two limits, 10% maximum and 2% minimum. As with the earlier paragraph,
        // nothing in this method checks or enforces either value.
        items.add(
            InfoItemText18ViewModel(
                text = "Максимальное количество «витаминок» не ограничено. Максимальный суммарный " +
                        "размер скидки, действующей на весь заказ — 10%, минимальный — 2%."
            )
        )
        items.add(
            InfoItemText18ViewModel(
                text = "Срок действия «витаминок» ограничен: если вы не сделали ни одного заказа в " +
                        "течение трех месяцев, ваши «витаминки» сгорают."
            )
        )
        items.add(
            InfoItemText18ViewModel(
                text = "Если вы делаете заказы, но не покупаете их в аптеке, нам придется " +
                        "отстранить вас от участия в бонусной программе."
            )
        )

        // Промокоды
        items.add(
            InfoItemTitle24ViewModel(
                text = "Промокоды",
                anchor = null
            )
        )
        // This section's size-24 title, added just above, and the size-20 subtitle below it both
        // pass anchor = null. They are the only titles that take the anchor parameter without
        // giving it a string.
        items.add(
            InfoItemText18ViewModel(
                text = "Промокод — это кодовое слово, дающее право на получение скидки при заказе товара на Medshop.example. Промокоды — одноразовые и с ограниченным сроком действия. Поэтому, если у вас есть промокод, лучше использовать его сразу."
            )
        )
        items.add(
            InfoItemTitle20ViewModel(
                text = "Как получить?",
                anchor = null
            )
        )
        // Lists every way to obtain a code inside one string, separated by semicolons, instead of
        // as separate items.
        items.add(
            InfoItemText18ViewModel(
                text = "Найдя их на наших страницах ВКонтакте, Instagram, Facebook или Одноклассники.ру, где мы публикуем их в начале каждого месяца; Участвуя в наших акциях. В случае, если заказ не будет выкуплен, промокод не восстанавливается."
            )
        )

        // Программа «Приведи друга»
        items.add(
            InfoItemTitle24ViewModel(
                text = "Программа «Приведи друга»",
                anchor = "bring_a_friend"
            )
        )
        items.add(
            InfoItemText18ViewModel(
                text = "Пригласите друга и получите 100 бонусных витаминок. Когда приглашенный друг совершит заказ, вы получите бонус."
            )
        )
        // The three numbered steps use size-16 titles, the smallest title type here. Each step is
        // followed by exactly one paragraph, so adding a step means adding both items.
        items.add(
            InfoItemTitle16ViewModel(
                text = "Шаг 1"
            )
        )
        items.add(
            InfoItemText18ViewModel(
                text = "Совершите хотя бы одну покупку с помощью сервиса Medshop.example. Для этого зарегистрируйтесь на сайте Medshop.example, сделайте заказ и выкупите его."
            )
        )
        items.add(
            InfoItemTitle16ViewModel(
                text = "Шаг 2"
            )
        )
        items.add(
            InfoItemText18ViewModel(
                text = "Укажите в профиле номера мобильных телефонов своих друзей, которые не были зарегистрированы в приложении или на сайте. В список вы можете внести не более 100 телефонных номеров. После регистрации Ваш друг тоже получит 100 «витаминок»."
            )
        )
        items.add(
            InfoItemTitle16ViewModel(
                text = "Шаг 3"
            )
        )
        // Closes the bring-a-friend section. It repeats the 100-unit reward already stated at the
        // start of the section.
        items.add(
            InfoItemText18ViewModel(
                text = "Как только ваш друг сделает свой первый заказ, на ваш счет будут начислены 100 «витаминок». Заказ обязательно должен быть выкуплен — если ваш друг не сделает этого, начисленные по этой программе 100 бонусных «витаминок» в вашем Личном кабинете «сгорят»."
            )
        )

        // Благотворительная программа
        items.add(
            InfoItemTitle24ViewModel(
                text = "Благотворительная программа",
                anchor = "charity_program"
            )
        )
        // The charity section has an anchor and two paragraphs but no subheadings, unlike the
        // bonus section before it.
        items.add(
            InfoItemText18ViewModel(
                text = "Сервис Medshop.example сотрудничает с Благотворительным фондом «Радуга», который оказывает помощь детям-сиротам по трем направлениям: здоровье, образование и семья. Фонд помогает с поиском приемных родителей, приобретением лекарств и покупкой учебных пособий и курсов, производит выплату стипендий."
            )
        )
        items.add(
            InfoItemText18ViewModel(
                text = "Девять социально-ответственных компаний–поставщиков отметили 100 товаров специальным знаком. Часть стоимости от продаж данных товаров будет перечислена в КБФ «Радуга» для оказания помощи детям."
            )
        )

        // Returns 31 items in total. Their order is exactly the order of the add calls above, so
        // moving a block of calls moves that section in the result.
        return items
    }

}

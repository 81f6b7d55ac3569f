// Stand-in for the app's backend: content pages (static texts of StaticTextEnum: delivery, faq,
// privacy...). See the list in StubServer.kt.
package ru.renrevia.stubs.server

/** Static texts the server holds: url id -> (title, html). */
val staticTexts = mutableMapOf(
    "delivery" to ("Доставка" to "<p>Заказы доставляются в аптеку или курьером.</p>"),
    "faq" to ("Частые вопросы" to "<p>Ответы на частые вопросы.</p>"),
    "first-order" to ("Первый заказ" to "<p>Скидка на первый заказ в приложении.</p>"),
    "invite-friend" to ("Пригласи друга" to "<p>Баллы за каждого приглашённого друга.</p>"),
    "licence" to ("Лицензии" to "<p>Сведения о лицензиях.</p>"),
    "loyalty-program" to ("Программа лояльности" to "<p>Витамины начисляются за заказы.</p>"),
    "personal-data" to ("Персональные данные" to "<p>Согласие на обработку персональных данных.</p>"),
    "privacy" to ("Политика конфиденциальности" to "<p>Как обрабатываются данные.</p>"),
    "service" to ("Условия сервиса" to "<p>Условия использования сервиса.</p>"),
    "subscriptions" to ("Подписки" to "<p>Управление подписками.</p>"),
    "term-of-use" to ("Пользовательское соглашение" to "<p>Пользовательское соглашение.</p>"),
)

fun StubServer.contentRoutes() {
    // StaticTextResponse{id, name, text, url}
    get("/StaticText/Text") {
        val url = q("url") ?: throw HttpError(400, "url required")
        val (name, text) = staticTexts[url] ?: throw HttpError(404, "no text $url")
        obj("id" to url, "name" to name, "text" to text, "url" to url)
    }
}

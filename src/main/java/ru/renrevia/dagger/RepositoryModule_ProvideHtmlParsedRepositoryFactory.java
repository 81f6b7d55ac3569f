package ru.renrevia.dagger;

import cd.a_2;

import ru.renrevia.screen.htmlparsed.data.repository.HtmlParsedRepositoryImpl;

public final class RepositoryModule_ProvideHtmlParsedRepositoryFactory implements a_2 {
    private final RepositoryModule module;

    public RepositoryModule_ProvideHtmlParsedRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call returns a new instance, so two callers never get the same repository from
        // this factory.
        return new HtmlParsedRepositoryImpl();
    }
}

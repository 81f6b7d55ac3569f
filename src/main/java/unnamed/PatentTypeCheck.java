package unnamed;

public final class PatentTypeCheck extends PatentCheck {
  public final PatentType type;

  public PatentTypeCheck(PatentType type) {
    this.type = type;
  }

  /**
   * True when the type is one of FormPatent, PackPatent or FormPackP.
   */
  @Override
  public final boolean isPatentForm() {
    return ListIndexes.of(PatentType.FormPatent, PatentType.PackPatent, PatentType.FormPackP).contains(type);
  }

  @Override
  public final int getPriority() {
    return 10;
  }
}

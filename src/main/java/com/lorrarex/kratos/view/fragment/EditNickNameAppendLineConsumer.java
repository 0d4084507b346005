/*
 * Stream Consumer that casts each value to String and passes it, with the builder captured at
 * creation, to EditNickNameFragment.appendLine. One builder thus collects every element. A
 * non-String value throws ClassCastException.
 */
package com.lorrarex.kratos.view.fragment;

import com.annimon.stream.function.Consumer;

final class EditNickNameAppendLineConsumer implements Consumer {
  private final StringBuilder builder;

  private EditNickNameAppendLineConsumer(StringBuilder builder) {
    this.builder = builder;
  }

  @Override
  public void accept(Object value) {
    EditNickNameFragment.appendLine(builder, ((String)value));
  }

  public static Consumer create(StringBuilder builder) {
    return new EditNickNameAppendLineConsumer(builder);
  }

  private static Consumer build(StringBuilder builder) {
    return new EditNickNameAppendLineConsumer(builder);
  }
}

/*
 * Stream Consumer that casts each value to String and passes it, with the builder captured at
 * creation, to EditNickNameFragment.appendBlock. One builder thus collects every element. A
 * non-String value throws ClassCastException.
 */
package com.lorrarex.kratos.view.fragment;

import com.annimon.stream.function.Consumer;

final class EditNickNameAppendBlockConsumer implements Consumer {
  private final StringBuilder builder;

  private EditNickNameAppendBlockConsumer(StringBuilder builder) {
    this.builder = builder;
  }

  @Override
  public void accept(Object value) {
    EditNickNameFragment.appendBlock(builder, ((String)value));
  }

  public static Consumer create(StringBuilder builder) {
    return new EditNickNameAppendBlockConsumer(builder);
  }

  private static Consumer build(StringBuilder builder) {
    return new EditNickNameAppendBlockConsumer(builder);
  }
}

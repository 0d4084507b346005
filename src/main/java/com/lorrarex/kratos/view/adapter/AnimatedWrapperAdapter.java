/*
 * Wraps another RecyclerView adapter and adds an entrance animation to its rows. Creation,
 * binding, item count, view types, ids, recycling and observer registration are all passed to the
 * wrapped adapter. After the wrapped bind runs, onBindViewHolder either starts the animators that
 * the subclass returns from getAnimators, or hands the view to ViewAnimations.reset. The
 * lastPosition field holds the highest adapter position animated so far. While animateOnce is
 * true, which is the default, a row animates only when its position is above that mark.
 */
package com.lorrarex.kratos.view.adapter;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.lorrarex.kratos.view.animation.ViewAnimations;

public abstract class AnimatedWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

	private int duration = 300;
	private Interpolator interpolator = new LinearInterpolator();
	/**
	 * The mark starts at -1, so position 0 is above it and animates on its first bind.
	 */
	private int lastPosition = -1;
	private boolean animateOnce = true;

	public AnimatedWrapperAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter) {
		this.wrappedAdapter = wrappedAdapter;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return wrappedAdapter.onCreateViewHolder(parent, viewType);
	}

	@Override
	public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
		// Registering on both adapters lets change notifications raised by the wrapped adapter
		// reach the RecyclerView directly, without this class relaying them.
		super.registerAdapterDataObserver(observer);
		wrappedAdapter.registerAdapterDataObserver(observer);
	}

	@Override
	public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
		super.unregisterAdapterDataObserver(observer);
		wrappedAdapter.unregisterAdapterDataObserver(observer);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		wrappedAdapter.onBindViewHolder(holder, position);

		// The position is read from the holder after the wrapped bind, not taken from the
		// parameter, and it becomes the new mark.
		int viewPosition = holder.getAdapterPosition();
		// Example with animateOnce true and a mark of 4: binding position 5 animates and moves the
		// mark to 5, while scrolling back to bind position 3 takes the reset branch. When
		// animateOnce is false, every bind animates.
		if (!animateOnce || viewPosition > lastPosition) {
			Animator[] animators = getAnimators(holder.itemView);
			for (Animator animator : animators) {
				animator.setDuration(duration).start();
				animator.setInterpolator(interpolator);
			}
			lastPosition = viewPosition;
		} else {
			// Rows that do not animate still go through reset, because a recycled holder may carry
			// a view that an earlier animation left changed.
			ViewAnimations.reset(holder.itemView);
		}
	}

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder) {
		wrappedAdapter.onViewRecycled(holder);
		super.onViewRecycled(holder);
	}

	@Override
	public int getItemCount() {
		return wrappedAdapter.getItemCount();
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	/**
	 * Setting the mark lets callers choose which positions count as already animated, for example
	 * -1 to replay every row.
	 */
	public void setLastPosition(int lastPosition) {
		this.lastPosition = lastPosition;
	}

	public void setAnimateOnce(boolean animateOnce) {
		this.animateOnce = animateOnce;
	}

	/**
	 * Each returned animator gets the configured duration and is started on every animating bind.
	 * An empty array plays nothing but still advances the mark.
	 */
	protected abstract Animator[] getAnimators(View view);

	@Override
	public int getItemViewType(int position) {
		return wrappedAdapter.getItemViewType(position);
	}

	public RecyclerView.Adapter<RecyclerView.ViewHolder> getWrappedAdapter() {
		return wrappedAdapter;
	}

	@Override
	public long getItemId(int position) {
		return wrappedAdapter.getItemId(position);
	}
}

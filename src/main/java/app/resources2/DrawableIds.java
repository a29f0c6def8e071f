package app.resources2;

/**
 * Drawable resource ids
 */
public abstract class DrawableIds
{
    /**
     * Resource ic_job_approval_avatar
     */
    public static int ic_job_approval_avatar = 2131165536;
    
}

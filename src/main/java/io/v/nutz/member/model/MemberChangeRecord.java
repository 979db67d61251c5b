/*
 * Maps one row of member_change_record, which records a member's move from an origin unit and
 * union to a current one, along with its two audit stages, its state and its task. Nutz Dao reads
 * and writes the @Column fields. Lombok's @Data with chained accessors makes each setter return
 * this, so a record can be built in one expression. The @One fields hold no columns and stay unset
 * until their links are fetched, each one resolved from the id field it names.
 */
package io.v.nutz.member.model;

import io.v.nutz.modules.models.Audit;
import io.v.nutz.modules.models.AuditState;
import io.v.nutz.sys.models.Sys_union;
import io.v.nutz.sys.models.Sys_unit;

import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.One;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.dao.interceptor.annotation.PrevInsert;

@Table("member_change_record")
@Data
@Accessors(chain = true)
public class MemberChangeRecord {

    /**
     * Filled before insert with a 32-character UUID string, which matches the column width, so
     * callers need not set it.
     */
    @Column
    @Name
    @Comment("ID")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @PrevInsert(uu32 = true)
    private String id;

    @Column
    @Comment("变更类型")
    @ColDefine(type = ColType.INT, width = 8)
    private int type;

    @Column
    @Comment("用户id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String userId;

    /**
     * The origin and current unit and union ids together hold the before and after of the change,
     * and each also keys one of the linked objects below.
     */
    @Column
    @Comment("原单位id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String originUnitId;

    @Column
    @Comment("原工会id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String originUnionId;

    @Column
    @Comment("现单位id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String currentUnitId;

    @Column
    @Comment("现工会id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String currentUnionId;

    @Column
    @Comment("备注")
    @ColDefine(type = ColType.VARCHAR, width = 500)
    private String remark;

    @Column
    @Comment("申请时间")
    private Date applyTime;

    @Column
    @Comment("申请来源")
    @ColDefine(type = ColType.INT, width = 8)
    private Integer applyOrigin;

    @Column
    @Comment("记录模式")
    @ColDefine(type = ColType.INT, width = 8)
    private Integer recordMode;

    @Column
    @Comment("状态id")
    @ColDefine(type = ColType.INT, width = 8)
    private Integer stateId;

    /**
     * Each audit stage has its own id and its own linked Audit, so one record carries two separate
     * audits.
     */
    @Column
    @Comment("部门工会审核记录id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String unionAuditId;

    @Column
    @Comment("校工会审核记录id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String schoolAuditId;

    @Column
    @Comment("是否更新福利会员")
    @ColDefine(type = ColType.BOOLEAN)
    private Boolean updateWelfareMember;

    @Column
    @Comment("任务id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String taskId;

    /**
     * Loaded only when links are fetched, by matching unionAuditId against the key of Audit.
     */
    @One(field = "unionAuditId")
    private Audit unionAudit;

    @One(field = "schoolAuditId")
    private Audit schoolAudit;

    /**
     * Because stateId is an Integer, this AuditState is found by a numeric key, unlike the
     * string-keyed links around it.
     */
    @One(field = "stateId")
    private AuditState auditState;

    @One(field = "originUnitId")
    private Sys_unit originUnit;

    @One(field = "originUnionId")
    private Sys_union originUnion;

    @One(field = "currentUnitId")
    private Sys_unit currentUnit;

    @One(field = "currentUnionId")
    private Sys_union currentUnion;
}
